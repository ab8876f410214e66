package com.alveza.mhcpanel.feature_profile.ui.profile

import android.content.Intent
import androidx.work.WorkManager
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
 * saved and its upload to the agent's record queued.
 */
@RunWith(DeviceStartRunner::class)
class StorePicturesTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    @Test
    fun aNewCoverPictureIsCroppedAndItsUploadQueued() = AppScreens(StandIns.agents, "9876501301").use { s ->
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
    }
}
