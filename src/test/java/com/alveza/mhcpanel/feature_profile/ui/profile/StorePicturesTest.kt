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
        val picture = "the store's front".toByteArray()
        s.grantGallery()
        s.open("https://app.example/quaraDor")
        // the pencil beside the store's picture shows, a finger's tap wide, and takes the new picture
        s.click(s.bindingOf<StorePictureBaseBinding>(s.screen<QuaraDorFragment>()).editAgentButton)
        s.click("Choose from gallery")
        val picked = s.picture("front.jpg", picture)
        s.answer(Intent().setData(picked))
        // the cropper hands back the cropped picture
        val cropped = s.picture("front-cropped.jpg", picture)
        s.answer(Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult(picked, cropped, null, floatArrayOf(), null, 0, null, 1)))

        // the cropped picture is kept on the device and uploaded to the agent's record
        s.waitFor("the picture's upload") { WorkManager.getInstance(s.activity).getWorkInfosForUniqueWork("upload_store_pictures").get().isNotEmpty() }
        upload()

        // the website photos list shows its add tile, laid out where a finger can tap it, which takes a second picture
        s.click(s.binding<CardItemBaseBinding> { it.card.width > 0 && it.card.height > 0 }.card)
        s.click("Choose from gallery")
        val counter = s.picture("counter.jpg", "the store's counter".toByteArray())
        s.answer(Intent().setData(counter))
        val counterCropped = s.picture("counter-cropped.jpg", "the store's counter".toByteArray())
        s.answer(Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult(counter, counterCropped, null, floatArrayOf(), null, 0, null, 1)))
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
        val back = "the store's back".toByteArray()
        val screen = s.screen<QuaraDorFragment>()
        s.click(s.bindingOf<StorePictureBaseBinding>(screen).coverPhoto)
        s.click("Choose from gallery")
        val picked2 = s.picture("back.jpg", back)
        s.answer(Intent().setData(picked2))
        s.answer(Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult(picked2, s.picture("back-cropped.jpg", back), null, floatArrayOf(), null, 0, null, 1)))
        val backSha256 = MessageDigest.getInstance("SHA-256").digest(back).joinToString("") { "%02x".format(it) }
        s.waitFor("the new cover on the device") { screen.viewModel.coverSha256 == backSha256 }
        upload()
        s.idle()
        val cover = StandIns.agents.storePicturesOf("9876501301").map { it.asJsonObject }.single { it["coverImage"].asBoolean }
        assertEquals(backSha256, cover["sha256"].asString)
        assertEquals(cover["publicUrl"].asString, screen.viewModel.url.value)

        // the website photo's replace icon takes a new photo in its place: the record holds the new one once and not the replaced one
        val side = "the store's side".toByteArray()
        s.click(s.binding<IconCardBinding>().leadingIcon)
        s.click("Choose from gallery")
        val picked3 = s.picture("side.jpg", side)
        s.answer(Intent().setData(picked3))
        s.answer(Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult(picked3, s.picture("side-cropped.jpg", side), null, floatArrayOf(), null, 0, null, 1)))
        val sideSha256 = MessageDigest.getInstance("SHA-256").digest(side).joinToString("") { "%02x".format(it) }
        s.waitFor("the new photo on the device") { sideSha256 in screen.viewModel.sha256s }
        upload()
        s.idle()
        assertEquals(listOf(sideSha256), StandIns.agents.storePicturesOf("9876501301").map { it.asJsonObject }.filterNot { it["coverImage"].asBoolean }.map { it["sha256"].asString })
    }
}
