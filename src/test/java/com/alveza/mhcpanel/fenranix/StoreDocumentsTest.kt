package com.alveza.mhcpanel.fenranix

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkManager
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.fenranix.daldavel.DaldaVelDocumentFragment
import com.alveza.mhcpanel.fenranix.valmevo.ValmeVoDocumentFragment
import com.alveza.mhcpanel.tasks.UploadGeneralFilesWorker
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Getting verified from the store documents' link: the drug licence asks for its Form 20 and Form
 * 21, and the GST certificate, its number typed and its file picked from the gallery, is recorded
 * on the agent, awaiting verification, and its file's upload queued.
 */
@RunWith(DeviceStartRunner::class)
class StoreDocumentsTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    @Test
    fun theDrugLicenceAsksForItsFormsAndTheGstCertificateIsRecordedWithItsNumber() = AppScreens(StandIns.agents, "9876500901").use { s ->
        val certificate = "GST certificate of Asha Medicals".toByteArray()
        s.grantGallery()
        s.open("https://links.example/becomeSehatSathi")
        s.tap("Drug licence")
        s.screen<DaldaVelDocumentFragment>()
        s.waitFor("the drug licence's forms") {
            val shown = with(s) { nodes().joinToString("\n") { it.text() } }
            listOf("Upload Form 20", "Upload Form 21", "Form 20 licence number", "Form 21 licence number").all { it in shown }
        }

        s.open("https://links.example/becomeSehatSathi")
        // the list brings its last document in as the agent scrolls
        with(s) { nodes().forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 600f) } }
        s.tap("GST certificate")
        s.screen<ValmeVoDocumentFragment>()
        s.type("29ABCDE1234F1Z5")
        s.tap("Attach GST certificate")
        s.click("Choose from gallery")
        s.answer(Intent().setData(s.picture("gst.jpg", certificate)))
        s.node("attachment file")
        s.tap("UPLOAD GST CERTIFICATE")

        val document = s.until("the server has the GST certificate") {
            StandIns.agents.documentOf("9876500901", "GST Certificate")?.takeIf { it.get("number").asString == "29ABCDE1234F1Z5" }
        }
        assertTrue("$document", document.get("publicUrl").asString.startsWith(StandIns.agents.url() + "/files/"))
        // its file goes up to that address as work of its own, once the network is there
        assertTrue(WorkManager.getInstance(s.activity).getWorkInfosByTag(UploadGeneralFilesWorker::class.java.name).get().isNotEmpty())
    }
}
