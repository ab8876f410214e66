package com.alveza.mhcpanel.feature_user_session

import android.app.Activity
import android.app.DatePickerDialog
import android.app.IntentService
import android.app.Service
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding2.ConsultDashboardBaseBinding
import app.binding2.ConsultationDashboardBindingBase
import app.binding2.ConsultationItemBaseBinding
import app.binding2.OtpBindingBase
import app.binding2.PatientListBaseBinding
import app.binding2.PatientRegisterBaseBinding
import app.databinding3.AbstractServicePricingBinding
import app.bodytag.RecordTypeDialog
import app.databinding6.AddImageBottomSheetBinding
import app.patient.data.AppPreference
import app.upload.ServiceRunnable
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_user_session.ui.ConsultationDashboardFragment
import com.alveza.mhcpanel.feature_user_session.ui.otp.GalreRelFragment
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import com.alveza.mhcpanel.patient_old_flow.ui.activity.FollowUpStatusActivity
import com.alveza.mhcpanel.startApp
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.service.RecordUploadService
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity
import com.google.android.libraries.places.api.model.Place
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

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
    // a finger's touch opens the relations list, and the row's tap chooses
    touch(form.relationDropdown)
    choose(form.relationDropdown.adapter.getItem(relation(form.relationDropdown.adapter)).toString())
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

/**
 * Books the Acidity case for a new patient, [patientName], of the customer's family, as the agent answers its
 * questionnaire (a burning in the chest, when [burning], opens a question on it), paid from the agent's wallet;
 * answers the booking's summary screen, or, unless [paid], the questionnaire once it is submitted.
 */
fun AppScreens.bookConsultation(customerPhone: String, patientName: String, burning: Boolean = false, paid: Boolean = true): Activity {
    startSession(customerPhone)
    registerPatient(patientName, "34")
    click(bindingOf<PatientListBaseBinding>(screen<TordaLiaFragment>()).itemList.getChildAt(0))
    click("New consultation")
    val booking = started()
    awaitText("Acidity")
    click("Acidity")
    click(binding<AbstractServicePricingBinding>().button1)
    // the questionnaire: the case's questions, one after the other, then their review
    val questionnaire = started(booking)
    awaitText("Less than a week")
    click("Less than a week")
    click("Next")
    click(if (burning) "Yes" else "No")
    click("Next")
    // the question that the burning opens is asked last
    if (burning) {
        awaitText("Is the burning worse after meals?")
        click("Yes")
    }
    click("Review")
    click("Submit")
    return if (paid) started(questionnaire) else questionnaire
}

/**
 * Waits for the shown text [text] in real time as well: the legacy screens' answers come on other threads, and the
 * questionnaire over Socket.IO, whose client takes seconds to load the first time in a run.
 */
private fun AppScreens.awaitText(text: String) =
    waitFor("\"$text\"") { Thread.sleep(100); windows().flatMap { views(it) }.any { it is TextView && it.isShown && it.text.toString() == text } }

/**
 * The status screen of the agent's one consultation, as the agent opens it later: the app started anew on the
 * dashboard (the earlier one closed), its consultations, the consultation's row tapped where [tapped] points (the row,
 * or a control of it); [steps] run on it.
 */
fun openConsultationStatus(tapped: (ConsultationItemBaseBinding) -> View, steps: AppScreens.(FollowUpStatusActivity) -> Unit) = startApp {
    waitFor("the dashboard") { activity.navController?.currentDestination?.id == R.id.pharmacyDashboardFragment }
    idle(1000)
    val consultations = bindingOf<ConsultationDashboardBindingBase>(openConsultations()).recyclerView
    // the list's header comes first
    val row = until("the consultation") { consultations.getChildAt(1) }
    click(tapped(DataBindingUtil.getBinding(row)!!))
    steps(started() as FollowUpStatusActivity)
}

/**
 * Uploads [picture], picked in the gallery from the session's first patient's "Upload record", as a prescription
 * dated 15 January 2026 and tagged "Headache"; the upload service stores it on the records server. Answers the
 * patient's id.
 */
fun AppScreens.uploadPrescription(picture: ByteArray): Int {
    click(bindingOf<PatientListBaseBinding>(screen<TordaLiaFragment>()).itemList.getChildAt(0))
    click("Upload record")
    // the agent allows the app to read pictures
    grantGallery()
    click(binding<AddImageBottomSheetBinding>().openGalleryText)
    answer(Intent().setData(picture("report.jpg", picture)))
    idle(1000)
    val uploadScreen = startedScreen()
    val upload = uploadScreen.get() as UploadRecordActivity
    click(upload.requireViewById<View>(R.id.llTitle))
    // the record types: bill, prescription, ...
    (ShadowDialog.getLatestDialog() as RecordTypeDialog).listView.performItemClick(null, 1, 1L)
    idle()
    click(upload.requireViewById<View>(R.id.dtsvDate))
    (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
        updateDate(2026, 0, 15)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    idle()
    click(views(upload.requireViewById<ViewGroup>(R.id.tagSymptomsDiseasesButton)).first { it.isClickable && it.isShown })
    val bodyDialog = ShadowDialog.getLatestDialog()
    click(bodyDialog.requireViewById<View>(R.id.llWholeBody))
    click("Headache")
    click(ShadowDialog.getLatestDialog().requireViewById<View>(R.id.ivBack))
    click(bodyDialog.requireViewById<View>(R.id.cbtSubmit))
    click(upload.requireViewById<View>(R.id.btnUpload))
    val patientId = AppPreference.getInstance().prefs.getInt("USER_ID", 0)
    runStartedServices { StandIns.data.recordsOf(patientId).isNotEmpty() }
    // the upload screen ends with the upload, back on the session
    assertTrue(upload.isFinishing)
    uploadScreen.close()
    return patientId
}

/**
 * Runs the services that the app started, as the system does, until [done] holds and no upload pass runs or waits for
 * its lock (a pass left running would wait for its answers on this test's main looper, which stops with the test, and
 * hold the process-wide upload flag and lock from the next test's app).
 */
fun AppScreens.runStartedServices(done: () -> Boolean) {
    val application = RuntimeEnvironment.getApplication()
    // an upload that failed is tried again after five seconds, in real time
    val end = System.currentTimeMillis() + 120_000
    while (System.currentTimeMillis() < end) {
        // the services of other apps (Play services) are passed over
        generateSequence { shadowOf(application).nextStartedService }.filter { it.component?.packageName == application.packageName }.forEach { intent ->
            val service = Robolectric.buildService(Class.forName(intent.component!!.className).asSubclass(Service::class.java), intent).create().startCommand(0, 1).get()
            // an intent service's work ends, as on a device where one instance takes its intents in turn, before the next starts
            if (service is IntentService) shadowOf(IntentService::class.java.getDeclaredField("mServiceLooper").apply { isAccessible = true }.get(service) as Looper).idle()
        }
        val passes = Thread.getAllStackTraces().values.count { trace -> trace.any { it.className == ServiceRunnable::class.java.name } }
        if (done() && passes == 0) return
        idle(100)
    }
    throw AssertionError("the services' work did not end: done ${done()}, uploading ${RecordUploadService.uploading}")
}

/** The activity that [from] started last, started as the system does; its window joins the screens. */
fun AppScreens.started(from: Activity = activity): Activity = startedScreen(from).get()

/** As [started], with its controller, which closes the screen as the system does once it has finished. */
fun AppScreens.startedScreen(from: Activity = activity): ActivityController<out Activity> {
    // the intents that went to other apps (a picker, a camera) are passed over
    val intent: Intent = until("a started screen") {
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className?.startsWith("com.alveza") == true }
    }
    val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(type, intent).setup().also { idle() }
}
