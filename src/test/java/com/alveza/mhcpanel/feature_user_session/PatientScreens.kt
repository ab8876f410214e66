package com.alveza.mhcpanel.feature_user_session

import android.app.Activity
import android.content.Intent
import android.widget.ListAdapter
import app.binding2.ConsultDashboardBaseBinding
import app.binding2.OtpBindingBase
import app.binding2.PatientListBaseBinding
import app.binding2.PatientRegisterBaseBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_user_session.ui.ConsultationDashboardFragment
import com.alveza.mhcpanel.feature_user_session.ui.otp.GalreRelFragment
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import com.google.android.libraries.places.api.model.Place
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The patient screens' steps, on the app of [AppScreens] (signed in on the dashboard). */

/** The consultations screen, opened by the app's own link (an e-consult notification's). */
fun AppScreens.openConsultations(): ConsultationDashboardFragment {
    open("https://links.example/doctorsAppointment")
    return screen()
}

/** Sends the customer's number from the consultations screen and types the OTP that [otp] gives. */
fun AppScreens.verifyCustomer(customerPhone: String, otp: () -> String): OtpBindingBase {
    val header = binding<ConsultDashboardBaseBinding>()
    header.mMobileNumberInput.setText(customerPhone)
    click(header.mSubmitButton)
    val otpScreen = bindingOf<OtpBindingBase>(screen<GalreRelFragment>())
    otpScreen.pinView.setText(otp())
    click(otpScreen.verifyButton)
    return otpScreen
}

/** A session of the customer's family, opened by the OTP that the server sent to the number. */
fun AppScreens.startSession(customerPhone: String): TordaLiaFragment {
    openConsultations()
    verifyCustomer(customerPhone) { StandIns.agents.otpSentTo(customerPhone) }
    return screen()
}

/**
 * Registers a male patient of the session's family from its "Add customer", by age, from Pune,
 * in the relation that [relation] picks from those offered; answers the form as submitted.
 */
fun AppScreens.registerPatient(name: String, age: String, relation: (ListAdapter) -> Int = { 0 }): PatientRegisterBaseBinding {
    click(bindingOf<PatientListBaseBinding>(screen<TordaLiaFragment>()).saveButton)
    val form = bindingOf<PatientRegisterBaseBinding>(screen<PatientRegisterFragment>())
    form.phoneInput.setText(name)
    form.genderChipGroup.check(com.alveza.mhcpanel.R.id.fragment_patient_register_patient_gender_chip_male)
    idle()
    form.relationDropdown.onItemClickListener!!.onItemClick(null, form.relationDropdown, relation(form.relationDropdown.adapter), 0)
    click(form.consentCheckBox)
    form.nameInput.setText(age)
    // the place picker answers with the patient's town
    click(form.titleText)
    val picker = shadowOf(activity).nextStartedActivityForResult
    val place = Place.builder().setId("place-pune").setDisplayName("Pune").build()
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("places/selected_place", place))
    idle()
    click(form.submitButton)
    return form
}

/** The activity that [from] started last, started as the system does; its window joins the screens. */
fun AppScreens.started(from: Activity = activity): Activity {
    // the intents that went to other apps (a picker, a camera) are passed over
    val intent: Intent = until("a started screen") {
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className?.startsWith("com.alveza") == true }
    }
    val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
}
