package app.updateagent

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.feature_home.ui.updateagentdetails.UpdateAgentDetailsFragment
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Editing the store's details and location through the model that the app's graph gives the
 * update screen, against the agent API stand-in on this machine.
 */
@RunWith(DeviceStartRunner::class)
class UpdateAgentDetailsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = UpdateAgentDetailsFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    @Test
    fun theEditedStoreDetailsAreSavedOnTheServerAndKeptAsTheAgents() {
        val login = model(LoginSelectionViewModel::class.java)
        runBlocking { login.verifyReCaptchaToken.executeSync("solved-captcha") }
        val details = model(UpdateAgentDetailsViewModel::class.java)
        details.pharmacyName.value = "Asha Medicals"
        details.streetAddress.value = "12 Market Road"
        details.location = "12.97,77.59"

        details.updateAgentDetails()
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (details.updateSuccess.value == true) break
            Thread.sleep(10)
        }

        // the agent that the server answers with is stored as the signed-in agent
        val agent = Gson().fromJson(login.agentPreferences.authSecret, Agent::class.java)
        assertEquals("Asha Medicals", agent.pharmacyName)
        assertEquals("12 Market Road", agent.streetAddress)
        assertEquals("12.97,77.59", agent.location)
    }
}
