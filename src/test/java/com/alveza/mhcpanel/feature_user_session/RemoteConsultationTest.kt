package com.alveza.mhcpanel.feature_user_session

import android.widget.TextView
import app.binding2.PatientListBaseBinding
import app.databinding3.AbstractServicePricingBinding
import backend.QuestionServer
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import com.alveza.mhcpanel.patient_old_flow.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A remote consultation from a patient's session, against the stand-ins: the case's price sheet, the
 * questionnaire that the Socket.IO stand-in asks, the review, and the consultation booked, its answers
 * kept with its record on the records server and paid from the agent's wallet, up to its summary.
 */
@RunWith(DeviceStartRunner::class)
class RemoteConsultationTest {

    companion object {
        lateinit var questions: QuestionServer

        @BeforeClass @JvmStatic
        fun startServers() {
            StandIns.start()
            questions = QuestionServer(0)
            System.setProperty("socketServerUrl", questions.url())
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            System.clearProperty("socketServerUrl")
            questions.stop()
            StandIns.stop()
        }
    }

    @Test
    fun aConsultationIsAnsweredBookedAndPaidFromTheWallet() {
        AppScreens(StandIns.agents, "9876500621").use { screens ->
            StandIns.fundWallets(1000, "9876500621")
            screens.startSession("9812340021")
            screens.registerPatient("Ravi Kumar", "34")
            screens.click(screens.bindingOf<PatientListBaseBinding>(screens.screen<TordaLiaFragment>()).itemList.getChildAt(0))
            screens.click("New consultation")
            val booking = screens.started()
            screens.click("Acidity")
            val prices = screens.binding<AbstractServicePricingBinding>()
            assertEquals("₹100", prices.textView10.text.toString())
            screens.click(prices.button1)

            // the questionnaire: the case's questions, one after the other, then their review
            val questionnaire = screens.started(booking)
            screens.click("Less than a week")
            screens.click("Next")
            screens.click("No")
            screens.click("Next")
            screens.click("Review")
            screens.click("Submit")

            val summary = screens.started(questionnaire)
            val deducted = summary.findViewById<TextView>(R.id.deduction).text.toString()
            assertTrue(deducted, deducted.endsWith(" 100/-"))
            assertEquals(900, StandIns.walletOf("9876500621"))
            // the records server keeps the answers with the consultation's record (the stand-in's first consultation)
            val request = StandIns.data.consultationRequestOf("Remote Consultation", 9001)
            assertTrue(request.toString(), request.toString().contains("Less than a week"))
        }
    }
}
