package app.databinding3

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The consultation's service-charges sheet: its amounts, its pay button and the follow-up case. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceChargesBottomSheetBindingTest {

    private fun sheet(walletBalance: Int, message: String = "Consultation"): ServiceChargesBottomSheetBinding {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SehatSathi))
        val binding = ServiceChargesBottomSheetBinding(null, inflater.inflate(R.layout.bottom_sheet_service_charges, null))
        binding.setAgreed(true)
        binding.setMessage(message)
        binding.setServicePricing(
            ServicePricing(
                totalCost = 500, discount = 0, serviceCost = 500, payableAmount = 500, operatorCommission = 50,
                totalCommission = 50, freeFollowup = false, totalPointsBalance = 40, walletBalance = walletBalance
            )
        )
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun shortWalletAsksToAddAndPayTheRest() {
        val binding = sheet(walletBalance = 300)
        assertEquals(View.VISIBLE, binding.constraintLayout2.visibility)
        assertEquals("Add and pay", binding.button1.text.toString())
        assertEquals("-₹300", binding.textView14.text.toString())
        assertEquals("₹200", binding.textView17.text.toString())
        assertEquals("₹500", binding.textView10.text.toString())
        assertEquals("40", binding.textView12.text.toString())
    }

    @Test
    fun coveredAmountProceedsAndFollowupHidesTheButtons() {
        val binding = sheet(walletBalance = 600)
        assertEquals("Proceed", binding.button1.text.toString())
        assertEquals("₹0", binding.textView17.text.toString())
        val followup = sheet(walletBalance = 600, message = "Followup")
        assertEquals(View.GONE, followup.button1.visibility)
        assertEquals(View.GONE, followup.button2.visibility)
        assertEquals(View.VISIBLE, followup.space.visibility)
    }
}
