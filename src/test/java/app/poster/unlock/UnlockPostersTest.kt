package app.poster.unlock

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.login.selection.LoginSelectionViewModel
import backend.AgentServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.feature_poster.unlock.UnlockPostersFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Unlocking the premium posters through the unlock screen's model, against the agent API stand-in
 * on this machine (the serverUrl setting points the app at it): the price quote, and a purchase
 * that the wallet can't pay for.
 */
@RunWith(DeviceStartRunner::class)
class UnlockPostersTest {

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

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = UnlockPostersFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    @Test
    fun anEmptyWalletIsAskedToRechargeAndItsPurchaseIsRefused() {
        val store = ViewModelStore()
        runBlocking { ViewModelProvider(store, factory)[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }
        val unlock = ViewModelProvider(store, factory)[UnlockPostersViewModel::class.java]
        unlock.viewModelScope.launch { unlock.viewState.collect {} }

        runBlocking { unlock.fetchServiceCharges() }
        val charges = unlock.serviceCharge.value!!
        assertTrue(unlock.adsLoaded)
        // the fragment sends the agent to recharge the wallet by what it falls short
        assertEquals(199, charges.servicePricing!!.rechargeAmount())

        runBlocking { unlock.purchaseAdPosters(charges.serviceTokenV2!!) }
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (unlock.viewState.value.isError) break
            Thread.sleep(10)
        }
        assertTrue(unlock.viewState.value.isError)
        store.clear()
    }
}
