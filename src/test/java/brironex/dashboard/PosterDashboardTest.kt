package brironex.dashboard

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.domain.viewstate.adposters.BriroNexListingViewState
import com.alveza.mhcpanel.domain.viewstate.adposters.Poster
import com.alveza.mhcpanel.feature_poster.brironex.dashboard.BriroNexDashboardFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The posters dashboard through its screen's model, against the agent API stand-in on this machine:
 * the posters that the server publishes, fetched when the screen opens, grouped into their sections.
 */
@RunWith(DeviceStartRunner::class)
class PosterDashboardTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = BriroNexDashboardFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    @Test
    fun theDashboardShowsEachSectionOfPublishedPostersInItsOrder() {
        server.publishAdPoster("diwali-1", "Diwali sale", "festivals", "Festivals")
        server.publishAdPoster("diwali-2", "Diwali offers", "festivals", "Festivals")
        server.publishAdPoster("custom-1", "My poster", "custom", "Your posters")
        server.publishAdPoster("tips-1", "Drink water", "health_tips", "Health tips")
        val store = ViewModelStore()
        runBlocking { ViewModelProvider(store, factory)[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }
        val dashboard = ViewModelProvider(store, factory)[BriroNexDashboardViewModel::class.java]
        dashboard.viewModelScope.launch { dashboard.uiState.collect {} }

        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (dashboard.uiState.value.adPosters.size == 5 && !dashboard.uiState.value.loading) break
            Thread.sleep(10)
        }
        val sections = dashboard.uiState.value.adPosters
        // an agent without the posters pack is offered it first; the footer closes the list
        assertEquals(BriroNexListingViewState.BriroNexHeader, sections.first())
        assertEquals(BriroNexListingViewState.BriroNexFooter, sections.last())
        val festivals = sections[2] as BriroNexListingViewState.BriroNexViewState
        assertEquals("Festivals", festivals.title)
        assertEquals(listOf("diwali-1", "diwali-2"), festivals.items.map { it.id })
        // the agent's own posters come first (their section is listed from the start), beginning with the tile that makes a new one
        val custom = sections[1] as BriroNexListingViewState.CustomPosterState
        assertEquals(listOf(Poster.ADD_NEW_CUSTOM_POSTER, "custom-1"), custom.items.map { it.id })
        assertFalse(custom.isLocked)
        assertEquals("Health tips", (sections[3] as BriroNexListingViewState.BriroNexViewState).title)
        store.clear()
    }
}
