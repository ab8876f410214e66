package brironex.listing.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.login.selection.LoginSelectionViewModel
import brironex.ObserveAdPostersBySectionUseCase
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_poster.brironex.listing.BriroNexListingFragment
import io.BriroNexRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A section's ad posters, as the listing screen's model shows them once the posters are fetched
 * from the agent API stand-in on this machine (the serverUrl setting points the app at it).
 */
@RunWith(DeviceStartRunner::class)
class BriroNexListingTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = BriroNexListingFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    @Test
    fun theListingShowsOnlyThePostersOfItsSection() {
        server.publishAdPoster("diwali-1", "Diwali offers", "festivals", "Festivals")
        server.publishAdPoster("monsoon-1", "Monsoon care", "health", "Health")
        val store = ViewModelStore()
        runBlocking { ViewModelProvider(store, factory)[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }
        val listing = ViewModelProvider(store, factory)[BriroNexListingViewModel::class.java]
        listing.getAdPostersBySection("festivals")
        // the posters dashboard fetches the posters before it opens a section (FetchAdPostersUseCase)
        val repository = ObserveAdPostersBySectionUseCase::class.java.getDeclaredField("repository")
            .apply { isAccessible = true }.get(listing.getAdPostersBySection) as BriroNexRepository
        runBlocking { repository.resetCustomPosters() }

        listing.viewModelScope.launch { listing.uiState.collect {} }
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (listing.uiState.value.adPosters.items.isNotEmpty()) break
            Thread.sleep(10)
        }
        val shown = listing.uiState.value.adPosters
        assertEquals("Festivals", shown.title)
        assertEquals(listOf("diwali-1"), shown.items.map { it.id })
        store.clear()
    }
}
