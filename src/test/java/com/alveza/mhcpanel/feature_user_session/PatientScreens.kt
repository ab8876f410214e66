package com.alveza.mhcpanel.feature_user_session

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ListAdapter
import android.view.View
import android.view.ViewRootImpl
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.binding2.ConsultDashboardBaseBinding
import app.binding2.ConsultationDashboardBindingBase
import app.binding2.OtpBindingBase
import app.binding2.PatientListBaseBinding
import app.binding2.PatientRegisterBaseBinding
import backend.AgentServer
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.feature_user_session.ui.ConsultationDashboardFragment
import com.alveza.mhcpanel.feature_user_session.ui.otp.GalreRelFragment
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import com.alveza.mhcpanel.signInNewAgent
import com.alveza.mhcpanel.ui.MainActivity
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import com.google.android.libraries.places.api.model.Place
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * A new agent's app, from MainActivity, on the patient screens: it is idled in small steps and laid
 * out without drawing (SCREEN-TESTS.md).
 */
class PatientScreens(private val server: AgentServer, agentPhone: String) {
    val controller: ActivityController<MainActivity>
    val activity: MainActivity

    init {
        val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
        val factory = LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory
        signInNewAgent(server, factory, agentPhone)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // the splash's animation runs while the window shows; then it is hidden, so nothing draws
        (activity.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        (activity.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(false)
    }

    fun idle(activity: FragmentActivity = this.activity) {
        repeat(300) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(3)
        }
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    inline fun <reified T : Fragment> fragment(activity: FragmentActivity = this.activity): T =
        fragments(activity).filterIsInstance<T>().single()

    fun fragments(activity: FragmentActivity): List<Fragment> = all(activity.supportFragmentManager.fragments)

    inline fun <reified T : ViewDataBinding> binding(view: View): T = DataBindingUtil.getBinding<T>(view)!!

    /** The consultations screen, opened by the app's own link (an e-consult notification's). */
    fun openConsultations(): ConsultationDashboardFragment {
        fragment<PharmacyDashboardFragment>().sehatSathiNavigator.navigateUri(Uri.parse("https://links.example/doctorsAppointment"))
        idle()
        return fragment()
    }

    /** Sends the customer's number from the consultations screen and types the OTP that [otp] gives. */
    fun verifyCustomer(customerPhone: String, otp: () -> String): OtpBindingBase {
        val list = binding<ConsultationDashboardBindingBase>(fragment<ConsultationDashboardFragment>().requireView()).recyclerView
        val header = binding<ConsultDashboardBaseBinding>(list.getChildAt(0))
        header.mMobileNumberInput.setText(customerPhone)
        header.mSubmitButton.performClick()
        idle()
        val otpScreen = binding<OtpBindingBase>(fragment<GalreRelFragment>().requireView())
        otpScreen.pinView.setText(otp())
        otpScreen.verifyButton.performClick()
        idle()
        return otpScreen
    }

    /** A session of the customer's family, opened by the OTP that the server sent to the number. */
    fun startSession(customerPhone: String): TordaLiaFragment {
        openConsultations()
        verifyCustomer(customerPhone) { server.otpSentTo(customerPhone) }
        return fragment()
    }

    /**
     * Registers a male patient of the session's family from its "Add customer", by age, from Pune,
     * in the relation that [relation] picks from those offered; answers the form as submitted.
     */
    fun registerPatient(name: String, age: String, relation: (ListAdapter) -> Int = { 0 }): PatientRegisterBaseBinding {
        binding<PatientListBaseBinding>(fragment<TordaLiaFragment>().requireView()).saveButton.performClick()
        idle()
        val form = binding<PatientRegisterBaseBinding>(fragment<PatientRegisterFragment>().requireView())
        form.phoneInput.setText(name)
        form.genderChipGroup.check(com.alveza.mhcpanel.R.id.fragment_patient_register_patient_gender_chip_male)
        idle()
        form.relationDropdown.onItemClickListener!!.onItemClick(null, form.relationDropdown, relation(form.relationDropdown.adapter), 0)
        form.consentCheckBox.performClick()
        idle()
        form.nameInput.setText(age)
        // the place picker answers with the patient's town
        form.titleText.performClick()
        idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val place = Place.builder().setId("place-pune").setDisplayName("Pune").build()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("places/selected_place", place))
        idle()
        form.submitButton.performClick()
        idle()
        return form
    }
}
