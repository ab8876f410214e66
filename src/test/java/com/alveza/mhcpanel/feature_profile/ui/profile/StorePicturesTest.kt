package com.alveza.mhcpanel.feature_profile.ui.profile

import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import app.databinding4.CardItemBaseBinding
import app.databinding4.IconCardBinding
import app.databinding4.StorePictureBaseBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment
import com.alveza.mhcpanel.tasks.UploadQuaraDorWorker
import com.alveza.mhcpanel.tasks.workerParameters
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import com.canhub.cropper.CropImage
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import profile.pictures.WebSiteCoverImageViewState

/**
 * The store's cover picture, picked from the gallery on the store pictures screen and cropped, is
 * saved and uploaded to the agent's record; the website photos' add tile takes a second picture the
 * same way, which joins that list. After both uploads the device and the record hold each picture
 * once, though each upload signed in again first. A second cover replaces the first, and a
 * website photo's replace icon swaps that photo for a new one.
 */
@RunWith(DeviceStartRunner::class)
class StorePicturesTest {

    companion object {
        // before the app starts, so that what it makes at its start (the authenticator that signs in again) calls the stand-in
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    @Test
    fun aNewCoverPictureIsCroppedAndUploadedAndASecondPictureJoinsTheWebsitePhotosEachOnceAndASecondCoverAndAReplacedPhotoReplaceTheirFirst() = AppScreens(StandIns.agents, "9876501301").use { s ->
        // the queued upload waits for the network, then runs as WorkManager runs it; the session has expired
        // meanwhile, so the upload signs in again and the server's list arrives while the picture still waits
        fun upload() {
            StandIns.stored("sessions").clear()
            val worker = (s.activity.application as SehatSathiApplication).workManagerConfiguration.workerFactory
                .createWorkerWithDefaultFallback(s.activity, UploadQuaraDorWorker::class.java.name, workerParameters(Data.EMPTY)) as CoroutineWorker
            val done = CompletableFuture.supplyAsync { runBlocking { worker.doWork() } }
            assertEquals(ListenableWorker.Result.success(), s.until("the upload") { done.getNow(null) })
        }
        // the gallery hands back the picture, then the cropper the cropped picture; its sha256 names it
        fun pick(name: String, bytes: ByteArray): String {
            s.click("Choose from gallery")
            val picked = s.picture("$name.jpg", bytes)
            s.answer(Intent().setData(picked))
            s.answer(Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult(picked, s.picture("$name-cropped.jpg", bytes), null, floatArrayOf(), null, 0, null, 1)))
            return MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        }
        val picture = "the store's front".toByteArray()
        s.grantGallery()
        s.open("https://app.example/quaraDor")
        // the pencil beside the store's picture shows, a finger's tap wide, and takes the new picture
        s.click(s.bindingOf<StorePictureBaseBinding>(s.screen<QuaraDorFragment>()).editAgentButton)
        pick("front", picture)

        // the cropped picture is kept on the device and uploaded to the agent's record
        s.waitFor("the picture's upload") { WorkManager.getInstance(s.activity).getWorkInfosForUniqueWork("upload_store_pictures").get().isNotEmpty() }
        upload()

        // the website photos list shows its add tile, laid out where a finger can tap it, which takes a second picture
        s.click(s.binding<CardItemBaseBinding> { it.card.width > 0 && it.card.height > 0 }.card)
        pick("counter", "the store's counter".toByteArray())
        s.waitFor("the second picture among the website photos") { s.binding<IconCardBinding>().viewModel != null }

        // once both are uploaded, the record and the website photos hold each picture once
        upload()
        s.idle()
        val stored = StandIns.agents.storePicturesOf("9876501301").map { it.asJsonObject["sha256"].asString }
        assertEquals(2, stored.size)
        assertEquals(2, stored.distinct().size)
        assertEquals(1, s.screen<QuaraDorFragment>().pictureAdapter!!.currentList.filterIsInstance<WebSiteCoverImageViewState>().size)
        // the cover picture, the store's picture, is downloaded for the dashboard's toolbar
        val dashboard = s.fragments().filterIsInstance<PharmacyDashboardFragment>().single().viewModel
        assertTrue(File(s.until("the store's picture on the toolbar") { dashboard.messageLive.value }).isFile)

        // a second cover, taken by tapping the cover picture, replaces the first: the record holds one cover, the new one, and the screen shows it
        val screen = s.screen<QuaraDorFragment>()
        s.click(s.bindingOf<StorePictureBaseBinding>(screen).coverPhoto)
        val backSha256 = pick("back", "the store's back".toByteArray())
        s.waitFor("the new cover on the device") { screen.viewModel.coverSha256 == backSha256 }
        upload()
        s.idle()
        val cover = StandIns.agents.storePicturesOf("9876501301").map { it.asJsonObject }.single { it["coverImage"].asBoolean }
        assertEquals(backSha256, cover["sha256"].asString)
        assertEquals(cover["publicUrl"].asString, screen.viewModel.url.value)

        // the website photo's replace icon takes a new photo in its place: the record holds the new one once and not the replaced one
        s.click(s.binding<IconCardBinding>().leadingIcon)
        val sideSha256 = pick("side", "the store's side".toByteArray())
        s.waitFor("the new photo on the device") { sideSha256 in screen.viewModel.sha256s }
        upload()
        s.idle()
        assertEquals(listOf(sideSha256), StandIns.agents.storePicturesOf("9876501301").map { it.asJsonObject }.filterNot { it["coverImage"].asBoolean }.map { it["sha256"].asString })
    }
}
