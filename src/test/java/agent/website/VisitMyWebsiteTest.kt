package agent.website

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.feature_website.ui.visitwebsite.VisitMyWebsiteFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Visit my website" through the model that the app's graph gives its screen. */
@RunWith(DeviceStartRunner::class)
class VisitMyWebsiteTest {

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication

    @Test
    fun aLiveWebsiteOpensInTheBrowserAndAnInactiveOneLeadsToItsSetUp() {
        val fragment = VisitMyWebsiteFragment().also { application.androidInjector().inject(it) }
        val model = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[AgentWebsiteViewModel::class.java]

        application.agentPreferences.setAgentJson("""{"id":7,"websiteState":1,"siteDomain":"asha-medicals.example"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Pair(true, "https://asha-medicals.example"), model.tab.value)

        application.agentPreferences.setAgentJson("""{"id":7,"websiteState":1}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Pair(false, "https://links.example/editWebsite"), model.tab.value)

        application.agentPreferences.setAgentJson("""{"id":7,"websiteState":0,"siteDomain":"asha-medicals.example"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Pair(false, "https://links.example/belleRo"), model.tab.value)
    }
}
