package com.alveza.mhcpanel.feature_user_session

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.bodytag.RecordTypeDialog
import app.patient.data.AppPreference
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity
import java.io.File
import java.security.MessageDigest
import javax.imageio.ImageIO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * A patient's record uploaded from the session: a picture from the gallery, its type, date and body tag chosen on the
 * upload screen; the upload service stores the picture and the record on the records server.
 */
@RunWith(DeviceStartRunner::class)
class RecordUploadTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = StandIns.start()

        @AfterClass @JvmStatic
        fun stopServers() = StandIns.stop()
    }

    @Test
    fun aGalleryPictureIsStoredAsThePatientsRecord() {
        AppScreens(StandIns.agents, "9876500651").use { screens ->
            screens.startSession("9812340651")
            screens.registerPatient("Asha Devi", "41")
            val picture = File(RuntimeEnvironment.getApplication().cacheDir, "gallery/report.jpg").apply { parentFile!!.mkdirs() }
            ImageIO.write(java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpeg", picture)
            screens.pickRecordPicture(picture)
            val upload = screens.started() as UploadRecordActivity

            screens.click(upload.requireViewById<View>(R.id.llTitle))
            // the record types: bill, prescription, ...
            (ShadowDialog.getLatestDialog() as RecordTypeDialog).listView.performItemClick(null, 1, 1L)
            screens.idle()
            screens.click(upload.requireViewById<View>(R.id.dtsvDate))
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                updateDate(2026, 0, 15)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            screens.idle()
            val tags = upload.requireViewById<ViewGroup>(R.id.tagSymptomsDiseasesButton)
            screens.click(screens.views(tags).first { it.isClickable && it.isShown })
            val bodyDialog = ShadowDialog.getLatestDialog()
            screens.click(bodyDialog.requireViewById<View>(R.id.llWholeBody))
            screens.click("Headache")
            screens.click(ShadowDialog.getLatestDialog().requireViewById<View>(R.id.ivBack))
            screens.click(bodyDialog.requireViewById<View>(R.id.cbtSubmit))
            screens.click(upload.requireViewById<View>(R.id.btnUpload))

            val patientId = AppPreference.getInstance().prefs.getInt("USER_ID", 0)
            screens.runStartedServices { StandIns.data.recordsOf(patientId).isNotEmpty() }
            val record = StandIns.data.recordsOf(patientId).single()
            assertEquals(100, record.get("recordType").asInt)
            assertEquals("2026-01-15", record.get("recordDate").asString)
            assertEquals("[2]", record.get("bodyTags").toString())
            // the picture, as the app encodes it, is stored under its checksum
            val checksum = record.getAsJsonArray("checksumList").single().asString
            val stored = StandIns.data.fileOf(record.get("recordId").asString, checksum)!!
            assertEquals(checksum, MessageDigest.getInstance("SHA-256").digest(stored).joinToString("") { "%02x".format(it) })
        }
    }
}
