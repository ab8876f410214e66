package app.dashboard

import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.signInNewAgent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import com.google.gson.Gson
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in agent's record, refreshed from the agent API stand-in (the serverUrl setting points
 * the app at it); signing in itself runs through its screens (SignInScreensTest).
 */
@RunWith(DeviceStartRunner::class)
class AgentRefreshTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    @Test
    fun theDashboardRefreshesTheStoredAgentFromTheServer() {
        signInNewAgent(server, factory, "9876500004")
        val preferences = application.agentPreferences
        preferences.authSecret = preferences.authSecret.replace("Asha Rao", "Old name")
        val dashboard = ViewModelProvider(ViewModelStore(), factory)[DashboardViewModel::class.java]

        dashboard.refreshAgentData()
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!preferences.authSecret.contains("Old name")) break
            Thread.sleep(10)
        }
        assertEquals("Asha Rao", Gson().fromJson(preferences.authSecret, Agent::class.java).name)
    }
}
