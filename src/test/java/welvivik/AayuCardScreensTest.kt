package welvivik

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.customers.addnewcustomer.AddCustomerSuspendFunction
import app.customers.addnewcustomer.AddNewCustomerViewModel
import app.welvivik.sellcard.SellCardBottomSheetViewModel
import backend.AgentServer
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import com.alveza.mhcpanel.feature_welvivik.ui.aayucardagenttransactions.WelviVikAgentTransactionsFragment
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucardsuccess.SellWelviVikSuccessFragment
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import welvivik.binding.AgentFormBinding
import welvivik.binding.CardPagerBinding
import welvivik.binding.SellCardBottomSheetBinding
import welvivik.customerdetail.EnterCustomerDetailViewModel

/**
 * Selling Aayu health cards from the app's start, against the agent API stand-in: a card sold to
 * one of the agent's customers from the wallet, and the sales with what they earned.
 */
@RunWith(DeviceStartRunner::class)
class AayuCardScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = StandIns.start()

        @AfterClass @JvmStatic
        fun stopServers() = StandIns.stop()
    }

    private val server: AgentServer get() = StandIns.agents
    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val models = ViewModelProvider(ViewModelStore(), LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory)

    /** The signed-in agent has the customer, and (test-only: the stand-in funds no wallet) ₹500 in the wallet. */
    private fun customerAndFunds(name: String, phone: String) {
        val request = AddCustomersRequest(listOf(AddCustomersRequest.AddCustomer(name, phone)), 1)
        runBlocking { AddCustomerSuspendFunction(models[AddNewCustomerViewModel::class.java], request, name, phone)() }
        StandIns.fundWallets(500)
    }

    private fun AppScreens.type(form: AgentFormBinding, phone: String) {
        form.editText.setText("")
        phone.forEach { form.editText.append(it.toString()) }
        idle(1000)
    }

    @Test
    fun aCardIsSoldToACustomerFromTheWalletAndANewNumberIsSentToRegistration() {
        AppScreens(server, "9876505701").use { app ->
            customerAndFunds("Asha", "9876543210")
            app.open("https://links.app.example/sellWelviVik")
            app.click("Sell Aayu card")
            val form = app.binding<AgentFormBinding>()

            // a number that no customer has: the agent confirms, and the registration screen opens for it
            app.type(form, "9876500555")
            app.click(form.submitButton)
            app.click("Okay")
            val registration = app.until("the registration screen") { shadowOf(app.activity).nextStartedActivityForResult }
            assertEquals(PatientRegisterActivity::class.java.name, registration.intent.component!!.className)
            assertEquals("9876500555", registration.intent.getStringExtra("MOBILE_NUMBER"))

            // the agent's customer: the gold card is quoted and paid from the wallet
            app.type(form, "9876543210")
            app.click(form.submitButton)
            val sheet = app.binding<SellCardBottomSheetBinding>()
            app.idle(1000)
            sheet.termsCheckBox.isChecked = true
            app.click(sheet.payButton)
            app.screen<SellWelviVikSuccessFragment>()
            app.withText("Asha")
        }
    }

    @Test
    fun theSalesScreenListsTheCardsSoldAndWhatTheyEarned() {
        AppScreens(server, "9876505801").use { app ->
            customerAndFunds("Ravi", "9876543211")
            // a card sold before, as the sell-card sheet and the details screen buy it
            val quote = models[SellCardBottomSheetViewModel::class.java].apply { phoneNumber = "9876543211"; acsParamsPlan = "gold" }
            quote.fetchServiceCharges(true)
            val token = app.until("the quote") { quote.serviceCharge.value?.serviceTokenV2 }
            models[EnterCustomerDetailViewModel::class.java].purchaseCard(token)
            app.idle(1000)

            app.open("https://links.app.example/sellWelviVik")
            app.click(app.binding<CardPagerBinding>().actionButton)
            app.screen<WelviVikAgentTransactionsFragment>()
            app.withText("Ravi")
        }
    }
}
