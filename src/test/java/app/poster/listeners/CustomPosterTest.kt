package app.poster.listeners

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.brironex.preview.BriroNexPreviewViewModel
import app.login.selection.LoginSelectionViewModel
import buildinfo2.FileUtils
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_poster.custom.CustomPosterFragment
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
import poster.addCustomPosterCoroutine
import poster.startImagesWorkerCoroutine

/**
 * Making a custom poster through the screen's model, against the agent API stand-in on this
 * machine: a picked picture with an offer on it is uploaded and added to the agent's own posters.
 */
@RunWith(DeviceStartRunner::class)
class CustomPosterTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = CustomPosterFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun waitFor(condition: () -> Boolean) {
        for (wait in 1..1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) break
            Thread.sleep(10)
        }
    }

    @Test
    fun aPickedPictureWithAnOfferBecomesAnOwnPoster() {
        val store = ViewModelStore()
        runBlocking { ViewModelProvider(store, factory)[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }
        val custom = ViewModelProvider(store, factory)[CustomPosterViewModel::class.java]
        val picture = FileUtils.createFile(application, "posters", "custom_add_poster", "jpeg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        custom.setSelectedFile(picture.absolutePath, "image/jpeg")
        custom.onOfferEnabledChange(true)
        custom.onOfferTextChange("Diwali: 20% off")
        custom.onWebsiteToggleChange(true)
        var added = false
        custom.viewModelScope.launch { custom.uploadSucceeded.collect { added = it } }
        // as CustomPosterFragment does with the picture's upload urls
        custom.viewModelScope.launch {
            custom.uploadUrlsEvents.collect { urls ->
                val copy = FileUtils.createFile(application, "posters", "custom_add_poster_copy", "jpeg").apply { delete() }
                startImagesWorkerCoroutine(picture, copy, urls!!, custom)
                addCustomPosterCoroutine(urls.publicUrl!!, custom)
            }
        }

        custom.onCtaClick()
        waitFor { added }
        assertTrue(added)
        // the new poster is among the agent's own posters, with its offer, on the website
        val own = ViewModelProvider(store, factory)[BriroNexPreviewViewModel::class.java]
        own.observeAdPostersBySection("custom")
        own.viewModelScope.launch { own.uiState.collect {} }
        waitFor { own.uiState.value.postersData.isNotEmpty() }
        val poster = own.uiState.value.postersData.single().posterData
        assertEquals("Diwali: 20% off", poster.title)
        assertTrue(poster.showOnWebsite)
        assertTrue(poster.imageUrl.startsWith(server.url() + "/files/"))
        store.clear()
    }
}
