package app.ui.handlers

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.lordenix.LordeNixVerificationViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.signInNewAgent
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The store pictures screen's profile photo: a cropped photo is uploaded as the agent's photo to
 * the agent API stand-in, and the screen shows the uploaded copy that the agent's data keeps.
 */
@RunWith(DeviceStartRunner::class)
class ProfilePhotoTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory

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

    @Test
    fun aCroppedProfilePhotoIsShownAndUploadedAsTheAgentsPicture() {
        signInNewAgent(server, factory, "9876500301")
        val cropped = File(application.cacheDir, "cropped_profile.png")
        cropped.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // the profile photo was tapped (type 0) and its crop came back
        val pictures = model(QuaraDorViewModel::class.java)
        pictures.status.observeForever {}
        pictures.fileSelectionType = 0
        pictures.savePicture(cropped.absolutePath, preferences.getAppId())

        // the uploaded copy becomes the agent's stored photo, and the screen shows it
        awaitUntil {
            pictures.status.value?.first?.let { it != cropped.absolutePath } == true &&
                server.profilePictureOf("9876500301") != null
        }
        val shown = File(pictures.status.value!!.first!!)
        assertEquals(cropped.parentFile, shown.parentFile)

        // the server keeps the shown file as the agent's photo
        assertArrayEquals(shown.readBytes(), server.profilePictureOf("9876500301"))
    }
}
