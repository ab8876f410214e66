package com.alveza.mhcpanel.feature_user_session

import app.binding2.PatientListBaseBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import com.alveza.mhcpanel.patient_old_flow.ui.activity.EditPatientPersonalDetailsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * Registering a patient in a customer's family from the session's "Add customer", against the
 * agent API stand-in: the form (name, gender, relation, age, place) registers the patient, who is
 * listed in the session, kept with the town, shown with its details and edited from the patient's options,
 * and listed so in the session and in the family's next one.
 */
@RunWith(DeviceStartRunner::class)
class PatientRegisterTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = StandIns.start()

        @AfterClass @JvmStatic
        fun stopServers() = StandIns.stop()
    }

    private fun names(screens: AppScreens): List<String> {
        val list = screens.bindingOf<PatientListBaseBinding>(screens.screen<TordaLiaFragment>()).itemList
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.item_view_select_patient_name).text.toString() }
    }

    private fun patient() = StandIns.agents.patientsOf("9812340002").single().asJsonObject

    @Test
    fun aRegisteredPatientJoinsTheFamily() {
        AppScreens(StandIns.agents, "9876500601").use { screens ->
            screens.startSession("9812340002")
            screens.registerPatient("Ravi Kumar", "34") { relations ->
                // the dropdown offers the male relations; the agent taps the first, "Self"
                assertEquals("Self", relations.getItem(0))
                0
            }
            assertEquals(listOf("Ravi Kumar"), names(screens))
            // the server keeps the patient's town, that of the place picked
            assertEquals("Pune", patient()["city"].asString)

            // the agent corrects the patient's name from the patient's options
            screens.click(screens.bindingOf<PatientListBaseBinding>(screens.screen<TordaLiaFragment>()).itemList.getChildAt(0))
            screens.click("Edit details")
            val edit = screens.started() as EditPatientPersonalDetailsActivity
            val editing = shadowOf(screens.activity).nextStartedActivityForResult
            // the screen shows the patient's details as the server keeps them: born 34 years ago, living in Pune
            assertTrue(edit.dobText.text.toString(), edit.dobText.text.endsWith("${LocalDate.now().year - 34}"))
            assertEquals("Pune, Maharashtra", edit.cityStateText.text.toString())
            screens.click(edit.fullNameEditButton)
            edit.fullNameEdit.setText("Ravi Kumar Sharma")
            screens.click(edit.fullNameSaveButton)
            screens.waitFor("the name stored") { patient()["name"].asString == "Ravi Kumar Sharma" }
            // back in the session, the patient is listed as saved
            edit.onBackPressed()
            shadowOf(screens.activity).receiveResult(editing.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
            screens.waitFor("the edited name listed") { names(screens) == listOf("Ravi Kumar Sharma") }
        }
        // the family's next session lists the patient as the server registered and edited them
        AppScreens(StandIns.agents, "9876500602").use { next ->
            next.startSession("9812340002")
            assertEquals(listOf("Ravi Kumar Sharma"), names(next))
        }
    }
}
