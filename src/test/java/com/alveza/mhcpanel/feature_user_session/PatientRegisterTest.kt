package com.alveza.mhcpanel.feature_user_session

import android.app.Activity
import android.content.Intent
import app.binding2.PatientListBaseBinding
import app.binding2.PatientRegisterBaseBinding
import backend.AgentServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import com.google.android.libraries.places.api.model.Place
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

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
            val session = screens.startSession("9812340002")
            screens.binding<PatientListBaseBinding>(session.requireView()).saveButton.performClick()
            screens.idle()

            val register = screens.fragment<PatientRegisterFragment>()
            val form = screens.binding<PatientRegisterBaseBinding>(register.requireView())
            form.phoneInput.setText("Ravi Kumar")
            form.genderChipGroup.check(R.id.fragment_patient_register_patient_gender_chip_male)
            screens.idle()
            // the dropdown offers the male relations; the agent taps the first, "Self"
            assertEquals("Self", form.relationDropdown.adapter.getItem(0))
            form.relationDropdown.onItemClickListener!!.onItemClick(null, form.relationDropdown, 0, 0)
            form.consentCheckBox.performClick()
            screens.idle()
            form.nameInput.setText("34")
            // the place picker answers with the patient's town
            form.titleText.performClick()
            screens.idle()
            val picker = shadowOf(screens.activity).nextStartedActivityForResult
            val place = Place.builder().setId("place-pune").setDisplayName("Pune").build()
            shadowOf(screens.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("places/selected_place", place))
            screens.idle()
            assertTrue(form.submitButton.isEnabled)
            form.submitButton.performClick()
            screens.idle()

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
