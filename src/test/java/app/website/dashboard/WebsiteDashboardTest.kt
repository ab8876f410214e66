package app.website.dashboard

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.feature_website.ui.dashboard.WebsiteDashboardFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import website.ui.WebsiteDashboardItem

/** The website dashboard through the model that the app's graph gives its screen. */
@RunWith(DeviceStartRunner::class)
class WebsiteDashboardTest {

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication

    private fun itemsFor(agentJson: String): List<WebsiteDashboardItem> {
        application.agentPreferences.setAgentJson(agentJson)
        val fragment = WebsiteDashboardFragment().also { application.androidInjector().inject(it) }
        val model = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[WebsiteDashboardViewModel::class.java]
        val scope = MainScope()
        model.viewState.launchIn(scope)
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        return model.viewState.value.uiItems
    }

    @Test
    fun aLiveWebsiteShowsItsTrafficAndDomainAndAStoreWithoutOneIsOfferedToUnlockIt() {
        val live = itemsFor("""{"id":7,"websiteState":1,"siteDomain":"asha.example","websiteStats":{"views":12,"orders":3}}""")
        assertEquals(WebsiteDashboardItem.WebsiteTrafficItem("Website Traffic banner", "12", "3"), live[0])
        assertEquals(WebsiteDashboardItem.WebsiteBannerItem("Configure Website banner", "asha.example"), live[1])
        assertEquals(5, (live[2] as WebsiteDashboardItem.NavigationItem).items.size)

        val none = itemsFor("""{"id":8,"websiteState":0}""")
        assertEquals(WebsiteDashboardItem.UnlockHeaderItem("Unlock Website banner"), none[0])
        assertEquals(2, none.size)
    }
}
