package ixnerio

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import agentregistration.RegistrationViewModel
import agentregistration.registerAgent
import app.lordenix.LordeNixVerificationViewModel
import app.lordenix.verifyNewLordeNixCoroutine
import app.viewmodel.otp.VerifyVpaOtpViewModel
import backend.AgentServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.feature_jalrilix.ui.ixnerio.IxneRioFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The UPI setup screens' models through the app's graph, against the agent API stand-in: the
 * agent's UPI ID is validated, then saved with the OTP sent to the agent's own number.
 */
@RunWith(DeviceStartRunner::class)
class UpiPayoutDetailsTest {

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
    private val factory = IxneRioFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    private fun <T> LiveData<T>.awaited(): T {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out")
        throw AssertionError()
    }

    private fun register(phone: String) {
        val otpModel = model(LordeNixVerificationViewModel::class.java)
        otpModel.requestOtp(phone)
        otpModel.otpResponseLiveData.awaited()
        val otp = server.otpSentTo(phone)
        runBlocking { otpModel.verifyNewLordeNixCoroutine(phone, otp) }
        otpModel.registrationOtpLiveData.awaited()
        val registration = model(RegistrationViewModel::class.java)
        registration.emailAddress.value = "store@example.com"
        registration.firstName = "Asha"
        registration.lastName = "Rao"
        registration.password.value = "12 Market Road"
        registration.confirmPassword.value = "12.97,77.59"
        runBlocking { registration.registerAgent(phone, otp) }
        registration.registrationResult.awaited()
    }

    @Test
    fun aValidatedUpiIdIsSavedWithTheOtpSentToTheAgent() {
        register("9876500011")

        val setup = model(IxneRioViewModel::class.java)
        setup.validateAgentVpaAddress("asha.rao@okaxis", "Asha Rao")
        assertEquals("Asha Rao" to "asha.rao@okaxis", setup.vpaHolderPair.awaited())

        val verify = model(VerifyVpaOtpViewModel::class.java)
        verify.holderName.value = "Asha Rao"
        verify.holderVpa.value = "asha.rao@okaxis"
        verify.requestOtp()
        assertEquals(true, verify.otpRequested.awaited())
        verify.verifyOtp(server.otpSentTo("9876500011"))
        assertEquals(true, verify.verifySuccess.awaited())
    }
}
