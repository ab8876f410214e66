package app.brironex.preview

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_poster.brironex.preview.BriroNexPreviewFragment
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
 * The poster preview's model, opened as its fragment opens it on a section and a poster, against the
 * agent API stand-in on this machine: showing a poster on the website.
 */
@RunWith(DeviceStartRunner::class)
class PosterPreviewTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = BriroNexPreviewFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun open(store: ViewModelStore, posterId: String, sectionId: String): BriroNexPreviewViewModel {
        runBlocking { ViewModelProvider(store, factory)[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }
        val preview = ViewModelProvider(store, factory)[BriroNexPreviewViewModel::class.java]
        // as BriroNexPreviewFragment.onCreate seeds it from its arguments
        preview.observeAdPostersBySection(sectionId)
        preview.setSelectedPosterId(posterId)
        preview.lastDescription = posterId
        preview.currentSection = sectionId
        preview.viewModelScope.launch { preview.uiState.collect {} }
        return preview
    }

    private fun waitFor(condition: () -> Boolean) {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) break
            Thread.sleep(10)
        }
    }

    @Test
    fun theOpenedPosterIsSelectedAndCanBeShownOnTheWebsite() {
        server.publishAdPoster("diwali-1", "Diwali sale", "festivals", "Festivals")
        server.publishAdPoster("diwali-2", "Diwali offers", "festivals", "Festivals")
        val store = ViewModelStore()
        val preview = open(store, "diwali-2", "festivals")

        waitFor { preview.uiState.value.selectedPoster != null }
        val state = preview.uiState.value
        assertEquals(listOf("diwali-1", "diwali-2"), state.postersData.map { it.posterData.cardId })
        assertEquals("diwali-2", state.selectedPoster!!.posterData.cardId)
        assertEquals(1, state.preSelectedIndex)

        preview.updatePoster("diwali-2", "Diwali offers", "", showOnWebsite = true, wasShown = true)
        waitFor { preview.uiState.value.selectedPoster?.showOnWebsite == true && preview.uiState.value.uiMessage != null }
        assertTrue(preview.uiState.value.selectedPoster!!.showOnWebsite)
        assertEquals("Poster posted on your website", preview.uiState.value.uiMessage!!.message.asString(application))
        UiMessageShownRef(preview)(preview.uiState.value.uiMessage!!.messageId)
        waitFor { preview.uiState.value.uiMessage == null }
        assertEquals(null, preview.uiState.value.uiMessage)
        store.clear()
    }
}
