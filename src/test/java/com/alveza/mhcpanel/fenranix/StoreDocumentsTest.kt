package com.alveza.mhcpanel.fenranix

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.WorkManager
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.fenranix.daldavel.DaldaVelDocumentFragment
import com.alveza.mhcpanel.fenranix.instructions.DocumentInstructionsFragment
import com.alveza.mhcpanel.fenranix.storephoto.StorePhotoDocumentFragment
import com.alveza.mhcpanel.fenranix.valmevo.ValmeVoDocumentFragment
import com.alveza.mhcpanel.tasks.UploadGeneralFilesWorker
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * Getting verified from the store documents' link: the drug licence's Form 20 and Form 21 and the
 * store photo, each picked from the gallery through the upload instructions, and the GST
 * certificate, its number typed and its file picked from the gallery, are recorded on the agent,
 * awaiting verification, and its file's upload queued.
 */
@RunWith(DeviceStartRunner::class)
class StoreDocumentsTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    /** Scrolls the shown lists on, as the agent does to bring their further items in. */
    private fun AppScreens.scroll() = nodes().forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 600f) }

    /** Picks [name] from the gallery on the upload instructions that [entry] opens, which hand it back to the document. */
    private fun AppScreens.pickThroughInstructions(entry: () -> Unit, name: String) {
        entry()
        screen<DocumentInstructionsFragment>()
        tap("Upload")
        click("Choose from gallery")
        answer(Intent().setData(picture("$name.jpg", "$name of Asha Medicals".toByteArray())))
    }

    @Test
    fun theDrugLicenceStorePhotoAndGstCertificatePickedFromTheGalleryAreRecorded() = AppScreens(StandIns.agents, "9876500901").use { s ->
        val certificate = "GST certificate of Asha Medicals".toByteArray()
        s.grantGallery()
        s.open("https://links.example/becomeSehatSathi")
        s.tap("Drug licence")
        s.screen<DaldaVelDocumentFragment>()
        s.waitFor("the drug licence's forms") {
            val shown = with(s) { nodes().joinToString("\n") { it.text() } }
            listOf("Upload Form 20", "Upload Form 21", "Form 20 licence number", "Form 21 licence number").all { it in shown }
        }
        for (form in listOf("Form 20", "Form 21")) {
            s.pickThroughInstructions({ s.tap("Upload $form") }, form)
            // back on the licence, which shows the form's file
            s.screen<DaldaVelDocumentFragment>()
            s.node("DL $form")
        }
        // the licence numbers, then the expiry picked on the calendar
        with(s) { nodes().filter { SemanticsActions.SetText in it.config } }.zip(listOf("20B/KA/1234", "21B/KA/1234"))
            .forEach { (field, number) -> field.config[SemanticsActions.SetText].action!!(AnnotatedString(number)) }
        s.idle()
        val expiry = s.until("the expiry field") { with(s) { nodes() }.lastOrNull { SemanticsProperties.EditableText in it.config && SemanticsActions.SetText !in it.config } }
        s.tap { it.boundsInRoot == expiry.boundsInRoot }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        s.tap("Submit")
        s.until("the server has the drug licence") {
            listOf("DL Form 20" to "20B/KA/1234", "DL Form 21" to "21B/KA/1234").all { (form, number) ->
                StandIns.agents.documentOf("9876500901", form)?.get("number")?.asString == number
            }.takeIf { it }
        }

        s.open("https://links.example/becomeSehatSathi")
        s.scroll()
        s.tap("Store photos")
        s.screen<StorePhotoDocumentFragment>()
        s.scroll()
        s.pickThroughInstructions({ s.tap { with(s) { it.text() }.startsWith("1. Make sure picture is clear") } }, "Store photo")
        s.screen<StorePhotoDocumentFragment>()
        s.tap("SUBMIT")
        s.until("the server has the store photo") { StandIns.agents.documentOf("9876500901", "Store Photo") }

        s.open("https://links.example/becomeSehatSathi")
        s.scroll()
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
