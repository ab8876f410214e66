package com.alveza.mhcpanel

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding.LoginSelectionBindingBase
import app.binding.PinEntryBinding
import app.databinding6.SelectLanguageBindingBase
import backend.AgentServer
import com.alveza.mhcpanel.common_ui.language.SelectLanguageActivity
import com.alveza.mhcpanel.common_ui.language.SelectLanguageFragment
import com.alveza.mhcpanel.ui.MainActivity
import com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The app from its start as an agent sees it: MainActivity shown, its screens found, waited for and used. */
class AppScreens(val activity: MainActivity) {

    fun fragments(): List<Fragment> = all(activity.supportFragmentManager.fragments)

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** Runs the main looper, with time for the stand-in servers' answers, until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(600) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError("$what did not come")
    }

    /** The shown screen of type [T], once it has its view. */
    inline fun <reified T : Fragment> screen(): T {
        var found: T? = null
        waitFor(T::class.java.simpleName) {
            found = fragments().filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }
            found != null
        }
        return found!!
    }

    fun <B : ViewDataBinding> bindingOf(fragment: Fragment): B = DataBindingUtil.getBinding(fragment.requireView())!!

    /** The visible texts under [view]. */
    fun texts(view: View): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else (listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList()))

    /** The first launch's language screen, which the splash opens for a signed-out agent: a tap on [hindi] or English. */
    fun chooseLanguage(hindi: Boolean) {
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor("the language screen") { request = shadowOf(activity).nextStartedActivityForResult; request != null }
        Robolectric.buildActivity(SelectLanguageActivity::class.java, request!!.intent).setup().use { picker ->
            val screen = all(picker.get().supportFragmentManager.fragments).filterIsInstance<SelectLanguageFragment>().single()
            val binding = DataBindingUtil.getBinding<SelectLanguageBindingBase>(screen.requireView())!!
            (if (hindi) binding.secondCheckBox else binding.firstCheckBox).performClick()
            assertTrue(picker.get().isFinishing)
            shadowOf(activity).receiveResult(request!!.intent, shadowOf(picker.get()).resultCode, null)
        }
    }

    /** Types [phone] on the sign-in screen and goes on to its OTP, which the server sent. */
    fun enterNumber(phone: String) {
        val signIn = bindingOf<LoginSelectionBindingBase>(screen<LoginSelectionFragment>())
        signIn.loadingView.performClick()
        signIn.mobileNumberInput.setText(phone)
        waitFor("the next button") { signIn.nextButton.isEnabled }
        signIn.nextButton.performClick()
    }

    /** Types the OTP that [server] sent to [phone] and verifies it. */
    fun enterOtp(server: AgentServer, phone: String) {
        val otpScreen = screen<LordeNixVerificationFragment>()
        waitFor("the OTP") { otpScreen.otpViewModel.profileExist != null }
        val otp = bindingOf<PinEntryBinding>(otpScreen)
        otp.pinView.setText(server.otpSentTo(phone))
        waitFor("the verify button") { otp.actionButton.isEnabled }
        otp.actionButton.performClick()
    }
}

/** Starts the app as a device does, from the launcher or the link in [intent], and runs [steps] on its screens. */
fun startApp(intent: Intent? = null, steps: AppScreens.() -> Unit) {
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
        // a device shows the window once the activity resumes; the splash animation plays only then
        (controller.get().window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        AppScreens(controller.get()).steps()
    }
}
