package com.alveza.mhcpanel.feature_user_session

import app.binding2.PatientListBaseBinding
import backend.AgentServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Registering a patient in a customer's family from the session's "Add customer", against the
 * agent API stand-in: the form (name, gender, relation, age, place) registers the patient, who is
 * listed in the session and in the family's next session.
 */
@RunWith(DeviceStartRunner::class)
class PatientRegisterTest {

    companion object {
        private lateinit var server: AgentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AgentServer(0)
            System.setProperty("serverUrl", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("serverUrl")
            server.stop()
        }
    }

    private fun names(screens: PatientScreens): List<String> {
        val list = screens.binding<PatientListBaseBinding>(screens.fragment<TordaLiaFragment>().requireView()).itemList
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.item_view_select_patient_name).text.toString() }
    }

    @Test
    fun aRegisteredPatientJoinsTheFamily() {
        val screens = PatientScreens(server, "9876500601")
        screens.controller.use {
            screens.startSession("9812340002")
            screens.registerPatient("Ravi Kumar", "34") { relations ->
                // the dropdown offers the male relations; the agent taps the first, "Self"
                assertEquals("Self", relations.getItem(0))
                0
            }
            assertEquals(listOf("Ravi Kumar"), names(screens))
        }
        // the family's next session lists the patient that the server registered
        val next = PatientScreens(server, "9876500602")
        next.controller.use {
            next.startSession("9812340002")
            assertEquals(listOf("Ravi Kumar"), names(next))
        }
    }
}
