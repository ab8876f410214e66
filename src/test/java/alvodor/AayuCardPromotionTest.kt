package alvodor

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.dashboard.DashboardViewModel
import app.events.InvokeSuccess
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_welvivik.ui.aayucardplandetails.WelviVikPlanDetailsDialogFragment
import injection.GetShareMessageUseCase
import java.time.Duration
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Promoting the Aayu card from its plan details dialog, against the agent API stand-in: the
 * promotion message that the app's configuration brings is shared once, and the reset that
 * follows it a second later shares nothing.
 */
@RunWith(DeviceStartRunner::class)
class AayuCardPromotionTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication

    private fun idleUntil(done: () -> Boolean) {
        for (wait in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun thePromoteButtonSharesTheAayuCardMessageOnce() {
        val dialog = WelviVikPlanDetailsDialogFragment()
        application.androidInjector().inject(dialog)
        val models = ViewModelProvider(ViewModelStore(), dialog.viewModelFactory)
        runBlocking { models[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }
        models[DashboardViewModel::class.java].fetchAppConfiguration()
        // an app that takes shared text
        val sharer = ComponentName("com.whatsapp", "com.whatsapp.ShareActivity")
        shadowOf(application.packageManager).addActivityIfNotPresent(sharer)
        shadowOf(application.packageManager).addIntentFilterForActivity(sharer,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val shown = WelviVikPlanDetailsDialogFragment().apply { arguments = bundleOf("plan" to "gold") }
        shown.show(activity.supportFragmentManager, "plan")
        idleUntil { shown.view != null }
        // the app's configuration, with its share messages, is stored
        val promotion = GetShareMessageUseCase.GetShareMessageParams(messageId = "sell_aayu_card_promote")
        idleUntil { runBlocking { shown.viewModel.getShareMessageUseCase(promotion).toList() }.any { it is InvokeSuccess && it.data != null } }

        shown.requireView().findViewById<View>(R.id.dialog_aayu_card_promote_button).performClick()
        var shared: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { shared = it } != null }
        assertEquals(Intent.ACTION_SEND, shared!!.action)
        // in the app's first language, English (a fresh install's)
        assertEquals("Get the Aayu health card at our store and save on consultations and medicines.", shared!!.getStringExtra(Intent.EXTRA_TEXT))
        // the message is reset a second later, which shares nothing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
