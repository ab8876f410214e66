package app.lordenix

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import agentregistration.RegistrationViewModel
import agentregistration.registerAgent
import app.dashboard.DashboardViewModel
import app.login.agent.AgentLoginViewModel
import app.login.selection.LoginSelectionViewModel
import backend.AgentServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.data.models.response.agentauth.AgentAuthResponse
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import com.google.gson.Gson
import directlogin.DirectLoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.alveza.mhcpanel.navigation.R as NavR

/**
 * The sign-in jobs through the view models that the app's graph gives the sign-in screens, against
 * the agent API stand-in on this machine (the serverUrl setting points the app at it).
 */
@RunWith(DeviceStartRunner::class)
class AgentSignInTest {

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
    private val factory = LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    /** A screen's own model, as the graph makes it. */
    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    private val preferences = model(LordeNixVerificationViewModel::class.java).agentPreferences

    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the answer did not come")
    }

    private fun <T> LiveData<T>.awaited(): T {
        awaitUntil { value != null }
        return value!!
    }

    private fun dashboardAfterSignIn(): Int {
        val pinModel = AgentLoginViewModel(SavedStateHandle(), preferences)
        pinModel.navigateToDashboard()
        return pinModel.navigation.value!!.value.first.actionId
    }

    /** A new number: the OTP that the server sent is checked, the agent registers and is signed in. */
    private fun register(phone: String): String {
        val otpModel = model(LordeNixVerificationViewModel::class.java)
        otpModel.requestOtp(phone)
        assertFalse(otpModel.otpResponseLiveData.awaited().profileExist)
        val otp = server.otpSentTo(phone)
        runBlocking { otpModel.verifyNewLordeNixCoroutine(phone, otp) }
        assertTrue(otpModel.registrationOtpLiveData.awaited().token.isNotBlank())

        val registration = model(RegistrationViewModel::class.java)
        registration.emailAddress.value = "store@example.com"
        registration.firstName = "Asha"
        registration.lastName = "Rao"
        registration.password.value = "12 Market Road"
        registration.confirmPassword.value = "12.97,77.59"
        runBlocking { registration.registerAgent(phone, otp) }
        return (registration.registrationResult.awaited() as AgentAuthResponse).masterAccessToken
    }

    @Test
    fun aNewNumberRegistersWithItsOtpAndReachesThePharmacyDashboard() {
        val token = register("9876500001")

        assertEquals(token, preferences.authToken)
        val agent = Gson().fromJson(preferences.authSecret, Agent::class.java)
        assertEquals("Asha Rao", agent.name)
        assertEquals("9876500001", agent.phoneNumber)
        assertEquals("12.97,77.59", agent.location)
        assertEquals(NavR.id.to_pharmacyDashboardFragment, dashboardAfterSignIn())
    }

    @Test
    fun aRegisteredNumberSignsInWithTheOtpItWasSentAndNotWithAnother() {
        register("9876500002")
        preferences.authToken = ""
        preferences.authSecret = ""

        val otpModel = model(LordeNixVerificationViewModel::class.java)
        otpModel.requestOtp("9876500002")
        assertTrue(otpModel.otpResponseLiveData.awaited().profileExist)
        // the server sends digits only
        runBlocking { otpModel.authenticateOtpCoroutine("9876500002", "abcdef") }
        assertEquals(268435464, otpModel.errorLiveData.awaited().value.errorCode)
        assertEquals("", preferences.authToken)

        runBlocking { otpModel.authenticateOtpCoroutine("9876500002", server.otpSentTo("9876500002")) }
        assertEquals(otpModel.agentAuthLiveData.awaited().masterAccessToken, preferences.authToken)
        assertEquals("9876500002", Gson().fromJson(preferences.authSecret, Agent::class.java).phoneNumber)
        assertEquals(NavR.id.to_pharmacyDashboardFragment, dashboardAfterSignIn())
    }

    @Test
    fun aDirectLoginLinkSignsTheAgentInAndAnUnknownTokenIsRefused() {
        val token = register("9876500003")
        preferences.authSecret = ""
        val directLogin = model(DirectLoginViewModel::class.java)

        runBlocking { directLogin.loginWithToken("not-a-token") }
        assertNotNull(directLogin.snackbarMessages.value)
        assertEquals("", preferences.authSecret)

        runBlocking { directLogin.loginWithToken(token) }
        assertEquals(NavR.id.to_pharmacyDashboardFragment, directLogin.navigationEvents.value!!.value.actionId)
        assertEquals("9876500003", Gson().fromJson(preferences.authSecret, Agent::class.java).phoneNumber)
    }

    @Test
    fun aGuestIsRegisteredOnceTheCaptchaIsSolved() {
        val login = model(LoginSelectionViewModel::class.java)
        runBlocking { login.verifyReCaptchaToken.executeSync("solved-captcha") }

        assertTrue(Gson().fromJson(preferences.authSecret, Agent::class.java).isGuest)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.isGuest)
    }

    @Test
    fun theDashboardRefreshesTheStoredAgentFromTheServer() {
        register("9876500004")
        preferences.authSecret = preferences.authSecret.replace("Asha Rao", "Old name")
        val dashboard = model(DashboardViewModel::class.java)

        dashboard.refreshAgentData()
        awaitUntil { !preferences.authSecret.contains("Old name") }
        assertEquals("Asha Rao", Gson().fromJson(preferences.authSecret, Agent::class.java).name)
    }
}
