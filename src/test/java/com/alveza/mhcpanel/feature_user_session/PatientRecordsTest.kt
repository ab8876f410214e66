package com.alveza.mhcpanel.feature_user_session

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.followup.AuthManager
import app.followup.CookieJsonRequest
import app.followup.TokenRefreshErrorListener
import app.followup.TokenRefresher
import app.binding2.PatientListBaseBinding
import coil.drawable.CrossfadeDrawable
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import com.alveza.mhcpanel.patient_old_flow.R
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import javax.imageio.ImageIO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * A patient's records from the session: a picture from the gallery uploaded as a record (its type, date and body tag
 * chosen on the upload screen) is stored on the records server by the upload service, and is then shown from the
 * patient's records, fetched with the patient's data access token.
 */
@RunWith(DeviceStartRunner::class)
class PatientRecordsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = StandIns.start()

        @AfterClass @JvmStatic
        fun stopServers() = StandIns.stop()
    }

    /** A new patient of a session, with a 400 x 300 picture uploaded as the patient's prescription; answers the patient's id. */
    private fun AppScreens.patientWithARecord(agentPhone: String): Int {
        startSession("98123" + agentPhone.takeLast(5))
        registerPatient("Asha Devi", "41")
        return uploadPrescription(ByteArrayOutputStream().also { ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpeg", it) }.toByteArray())
    }

    @Test
    fun aGalleryPictureIsStoredAsThePatientsRecord() {
        AppScreens(StandIns.agents, "9876500651").use { screens ->
            val patientId = screens.patientWithARecord("9876500651")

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

    @Test
    fun theUploadedPictureIsShownFromThePatientsRecords() {
        AppScreens(StandIns.agents, "9876500661").use { screens ->
            screens.patientWithARecord("9876500661")

            screens.click(screens.bindingOf<PatientListBaseBinding>(screens.screen<TordaLiaFragment>()).itemList.getChildAt(0))
            screens.click("View records")
            val records = screens.started()
            val cards = records.requireViewById<RecyclerView>(R.id.rvPatientRecord)
            // the screen's token service keeps the patient's token, with which the records are listed
            screens.runStartedServices { cards.childCount > 0 }
            assertEquals(listOf("15 January, 2026", "-", "-", "-", "Headache"), screens.texts(cards.getChildAt(0)))
            screens.click(cards.getChildAt(0))
            val details = screens.started(records)
            assertEquals("15-Jan-2026", details.requireViewById<TextView>(R.id.tvRecordDate).text.toString())
            val images = details.requireViewById<RecyclerView>(R.id.rvRecordImage)
            val picture = screens.until("the record's picture") {
                (images.getChildAt(0) as? ImageView)?.drawable?.let { (it as? CrossfadeDrawable)?.end ?: it } as? BitmapDrawable
            }
            // the uploaded picture, decoded at the size of its view (to a pixel): 4 by 3, as it was taken
            assertEquals(4.0 / 3, picture.bitmap.width.toDouble() / picture.bitmap.height, 0.05)
        }
    }

    @Test
    fun aTokenRefreshRefusedWith401IsSentOnceMoreAfterSigningInAgain() {
        val resent = mutableListOf<CookieJsonRequest?>()
        AuthManager.instance = object : AuthManager(RuntimeEnvironment.getApplication()) {
            override fun sendWithRetry(request: CookieJsonRequest?) { resent += request }
        }
        // the refresher allows one retry before its request is sent
        val refresher = TokenRefresher(RuntimeEnvironment.getApplication()).apply { retriesLeft = 1 }
        TokenRefreshErrorListener(refresher).onErrorResponse(VolleyError(NetworkResponse(401, ByteArray(0), false, 0, emptyList())))
        assertEquals(1, resent.size)
        assertNull(refresher.error)
        AuthManager.instance = null
    }
}
