package com.alveza.mhcpanel.feature_user_session

import android.view.ViewGroup
import android.widget.TextView
import app.binding2.ConsultDashboardBaseBinding
import app.binding2.ConsultationDashboardBindingBase
import app.binding2.PatientListBaseBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_user_session.ui.ConsultationDashboardFragment
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A patient session from the consultations screen (the e-consult link), against the agent API
 * stand-in: the banner's commission, the customer's number gets an OTP, a wrong one is refused, the
 * right one opens the family's session with its countdown.
 */
@RunWith(DeviceStartRunner::class)
class PatientSessionTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = StandIns.start()

        @AfterClass @JvmStatic
        fun stopServers() = StandIns.stop()
    }

    @Test
    fun theCustomersOtpOpensTheFamilysSession() {
        AppScreens(StandIns.agents, "9876500591").use { screens ->
            // the consultations screen, from its card on Home
            screens.card("Patients")
            val consultations = screens.screen<ConsultationDashboardFragment>()
            // the list holds its header (the number input) and, as no consultation is booked yet, the empty list's
            val list = screens.bindingOf<ConsultationDashboardBindingBase>(consultations).recyclerView
            screens.waitFor("the empty list") { list.childCount == 2 }
            // the banner offers the commission that the app's configuration gives on a consultation (half the Acidity case's 100)
            assertEquals("Earn ₹50 commission on every consultation", screens.binding<ConsultDashboardBaseBinding>().mTitleText.text.toString())

            val refused = screens.verifyCustomer("9812340001") { "0000" }
            // the snackbar's row holds its message first
            val message = (refused.snackBar.getChildAt(0) as ViewGroup).getChildAt(0) as TextView
            assertEquals("The OTP is not valid.", message.text.toString())

            refused.pinView.setText(StandIns.agents.otpSentTo("9812340001"))
            screens.click(refused.verifyButton)
            val session = screens.bindingOf<PatientListBaseBinding>(screens.screen<TordaLiaFragment>())
            assertTrue(session.titleText.text.toString(), session.titleText.text.matches(Regex("Session ends in 1[34]:\\d\\d")))
            // a family with no patient yet is offered to add one
            assertEquals("Add customer", session.saveButton.text.toString())
            assertEquals(0, session.itemList.childCount)
        }
    }
}
