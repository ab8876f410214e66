package obbelix.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The promote-store screen's model for an agent signed in as a guest, against the agent API
 * stand-in on this machine: the guest is greeted as one and has no store link to make a QR code of.
 */
@RunWith(DeviceStartRunner::class)
class PromoteStoreTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = ObbeLixFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    @Test
    fun aGuestIsAskedToSignInAndHasNoQrCode() {
        val store = ViewModelStore()
        runBlocking { ViewModelProvider(store, factory)[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }
        val promote = ViewModelProvider(store, factory)[ObbeLixViewModel::class.java]
        promote.viewModelScope.launch { promote.uiState.collect {} }

        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (promote.uiState.value.isGuestUser) break
            Thread.sleep(10)
        }
        val state = promote.uiState.value
        assertTrue(state.isGuestUser)
        assertEquals("Dear Guest", state.getDisplayName(application))
        assertFalse(state.websiteActive)
        // no website, no link: the posters carry no code yet
        assertEquals("", state.websiteLink)
        assertNull(QrBitmapProvider(state, 0)())
        store.clear()
    }
}
