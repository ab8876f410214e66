package app.bellero.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_website.ui.intro.StoreBelleRoFragment
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The store website's intro through the model that the app's graph gives its screen, against the
 * agent API stand-in on this machine.
 */
@RunWith(DeviceStartRunner::class)
class StoreBelleRoTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication

    @Test
    fun theIntroSuggestsADomainMadeFromTheStoreAndKnowsAGuest() {
        val fragment = StoreBelleRoFragment().also { application.androidInjector().inject(it) }
        val models = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)
        runBlocking { models[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }

        val intro = models[StoreBelleRoViewModel::class.java]
        val scope = MainScope()
        intro.viewState.launchIn(scope)
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (intro.viewState.value.suggestedDomain.isNotEmpty()) break
            Thread.sleep(10)
        }
        scope.cancel()
        assertEquals("guest.clinicpanel.example", intro.viewState.value.suggestedDomain)
        assertTrue(intro.viewState.value.isGuest)
    }
}
