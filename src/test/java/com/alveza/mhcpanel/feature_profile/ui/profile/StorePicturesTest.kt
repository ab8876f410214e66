package com.alveza.mhcpanel.feature_profile.ui.profile

import android.content.Intent
import androidx.work.WorkManager
import app.databinding4.CardItemBaseBinding
import app.databinding4.IconCardBinding
import app.databinding4.StorePictureBaseBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment
import com.canhub.cropper.CropImage
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The store's cover picture, picked from the gallery on the store pictures screen and cropped, is
 * saved and its upload to the agent's record queued; the website photos' add tile takes a second
 * picture the same way, which joins that list.
 */
@RunWith(DeviceStartRunner::class)
class StorePicturesTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    @Test
    fun aNewCoverPictureIsCroppedAndItsUploadQueuedAndASecondPictureJoinsTheWebsitePhotos() = AppScreens(StandIns.agents, "9876501301").use { s ->
        val picture = "the store's front".toByteArray()
        s.grantGallery()
        s.open("https://app.example/quaraDor")
        s.click(s.bindingOf<StorePictureBaseBinding>(s.screen<QuaraDorFragment>()).coverPhoto)
        s.click("Choose from gallery")
        val picked = s.picture("front.jpg", picture)
        s.answer(Intent().setData(picked))
        // the cropper hands back the cropped picture
        val cropped = s.picture("front-cropped.jpg", picture)
        s.answer(Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult(picked, cropped, null, floatArrayOf(), null, 0, null, 1)))

        // the cropped picture is kept on the device and its upload to the agent's record queued
        s.waitFor("the picture's upload") { WorkManager.getInstance(s.activity).getWorkInfosForUniqueWork("upload_store_pictures").get().isNotEmpty() }

        // the website photos list shows its add tile, laid out where a finger can tap it, which takes a second picture
        s.click(s.binding<CardItemBaseBinding> { it.card.width > 0 && it.card.height > 0 }.card)
        s.click("Choose from gallery")
        val counter = s.picture("counter.jpg", "the store's counter".toByteArray())
        s.answer(Intent().setData(counter))
        val counterCropped = s.picture("counter-cropped.jpg", "the store's counter".toByteArray())
        s.answer(Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult(counter, counterCropped, null, floatArrayOf(), null, 0, null, 1)))
        s.waitFor("the second picture among the website photos") { s.binding<IconCardBinding>().viewModel != null }
    }
}
