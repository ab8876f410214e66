package com.alveza.mhcpanel.feature_user_session

import ad.ApiConfig
import android.view.View
import android.widget.TextView
import backend.QuestionServer
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUAccessFragment
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A remote consultation from a patient's session, against the stand-ins: the case's price sheet, the
 * questionnaire that the Socket.IO stand-in asks, the review, and the consultation booked, its answers
 * kept with its record on the records server and paid from the agent's wallet, up to its summary; then,
 * from the consultations screen, its status: cancelled for a refund when no doctor attended it, or the
 * doctor's e-prescription with its medicines marked sold.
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
            val summary = screens.bookConsultation("9812340021", "Ravi Kumar", burning = true)
            val deducted = summary.findViewById<TextView>(R.id.deduction).text.toString()
            assertTrue(deducted, deducted.endsWith(" 100/-"))
            assertEquals(900, StandIns.walletOf("9876500621"))
            // the records server keeps the answers with the consultation's record
            val request = StandIns.data.consultationRequestOf("Remote Consultation", consultationOf("9876500621")["id"].asInt)
            assertTrue(request.toString(), request.toString().contains("Less than a week"))
            // with the answer to the question that the burning opened
            assertTrue(request.toString(), request.toString().contains("afterMeals"))
            // for the patient, by name
            assertEquals("Ravi Kumar", request.getAsJsonObject("userDetails")["name"].asString)
        }
    }

    @Test
    fun aBookingWhoseRecordCannotReachTheRecordsServerClosesItsLoaderWithTheError() {
        AppScreens(StandIns.agents, "9876500622").use { screens ->
            StandIns.fundWallets(1000, "9876500622")
            // the records server is down
            ApiConfig.buildConfig = ApiConfig.buildConfig.copy(dataServerUrl = "http://127.0.0.1:9")
            screens.bookConsultation("9812340022", "Ravi Kumar", paid = false)
            // three attempts, five seconds apart, in real time
            screens.waitFor("the error") { Thread.sleep(100); ShadowToast.getTextOfLatestToast() == "The transaction could not be completed" }
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    private fun consultationOf(agentPhone: String) = StandIns.agents.consultationsOf(agentPhone).single()

    @Test
    fun aConsultationThatNoDoctorAttendedIsCancelledWithTheCustomersOtpAndRefunded() {
        AppScreens(StandIns.agents, "9876500631").use { screens ->
            StandIns.fundWallets(1000, "9876500631")
            screens.bookConsultation("9812340031", "Ravi Kumar")
        }
        StandIns.agents.noDoctorAttends(consultationOf("9876500631")["id"].asInt)
        openConsultationStatus({ it.root }) { status ->
            // the customer consents with the OTP sent to their number
            val otp = until("the customer's OTP") { StandIns.agents.otpSentTo("9812340031") }
            withText("OTP sent to the patient's phone number")
            val access = fragments(status.supportFragmentManager.fragments).filterIsInstance<FUAccessFragment>().single()
            // with no OTP typed the server refuses, and the app shows its message
            click(access.submitOtpView)
            assertEquals("The OTP is not correct", until("the refusal") { ShadowToast.getTextOfLatestToast() })
            assertEquals("Unattended", consultationOf("9876500631")["status"].asString)
            listOf(access.otpFirst, access.otpSecond, access.otpThird, access.otpFourth).forEachIndexed { i, box -> box.setText(otp.substring(i, i + 1)) }
            click(access.submitOtpView)
            withText("Amount credited to your wallet. Please pay the exact amount in cash to the patient to complete the refund.")
        }
        assertEquals("Refunded", consultationOf("9876500631")["status"].asString)
        assertEquals(1000, StandIns.walletOf("9876500631"))
    }

    @Test
    fun theDoctorsPrescriptionIsShownAndItsMedicinesMarkedSold() {
        AppScreens(StandIns.agents, "9876500641").use { screens ->
            StandIns.fundWallets(1000, "9876500641")
            screens.bookConsultation("9812340041", "Sunita Devi")
        }
        StandIns.data.answerConsultation("Remote Consultation", consultationOf("9876500641")["id"].asInt, JsonParser.parseString(
            """{"doctorDetails": {"name": "Dr Meera Iyer", "specialization": "General physician"}, "diagnosis": {"finalDiagnosis": "Acidity"},
                "medication": [{"drug": "Pantoprazole", "salt": "Pantoprazole 40 mg", "frequency": "1-0-0", "dosage": {"morning": 1}, "duration": 5, "time": "beforeMeal"}]}""").asJsonObject)
        // the consultation's row offers its prescription
        openConsultationStatus({ it.mActionButton }) { status ->
            click("View prescription")
            val prescription = started(status)
            assertEquals("Dr Meera Iyer", prescription.findViewById<TextView>(R.id.ctvDoctorName).text.toString())
            withText("Pantoprazole (Pantoprazole 40 mg)")
            click(prescription.findViewById<View>(R.id.cbtYes))
            waitFor("the medicines recorded sold") { consultationOf("9876500641")["medSold"]?.asInt == 1 }
            // the sold panel takes the question's place
            waitFor("the sold panel") { prescription.findViewById<View>(R.id.rlSold).isShown }
            assertFalse(prescription.findViewById<View>(R.id.llNotSold).isShown)
        }
    }
}
