package com.alveza.mhcpanel.feature_user_session

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding2.ConsultationDashboardBindingBase
import app.binding2.PatientListBaseBinding
import app.databinding6.AddImageBottomSheetBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor
import com.alveza.mhcpanel.patient_old_flow.data.service.DataAccessTokenService
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.searchcomplaints.SearchComplaintsActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.DoctorFollowUpHospitalSearchDialog
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.addphoto.AddComplaintPhotoFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.askForAlternateNumber.AskForAlternateNumberFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.askForHospitalLocation.FollowUpAskForHospitalLocationFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.chiefcomplaints.ChiefComplaintsFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmdrfragment.ConfirmDrFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmpayment.ConfirmPaymentFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.followupcasesubmit.FollowUpCaseSubmitFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.newcomplaints.AddNewComplaintsFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.patientcurrentconditions.CurrentConditionFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptioncheck.PrescriptionCheckFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.showconsultationdetails.ShowConsultationFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.sideeffectdetails.AddSideEffectFragment
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * A follow-up of a patient's e-prescription from the family's session, against the stand-ins: the prescription
 * chosen, its doctor picked among the patient's recent ones and tagged on the record, the fee quoted, then the
 * complaints (a new one searched among the body tags), the patient's condition, photos of the complaint (camera and
 * gallery), the course taken, its side effects and new complaints, and the case sent to the doctor: booked and paid from
 * the agent's wallet, its answers and photos kept with its record on the records server, and listed among the agent's
 * consultations.
 */
@RunWith(DeviceStartRunner::class)
class FollowUpTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = StandIns.start()

        @AfterClass @JvmStatic
        fun stopServers() = StandIns.stop()
    }

    /** The follow-up screen that the session started, started as the system does, with the token service that it started run first. */
    private fun AppScreens.followUpScreen(): FollowupActivity {
        val intent: Intent = until("the follow-up screen") { shadowOf(activity).nextStartedActivity }
        val controller = Robolectric.buildActivity(FollowupActivity::class.java, intent).create()
        val application = RuntimeEnvironment.getApplication()
        generateSequence { shadowOf(application).nextStartedService }.filter { it.component?.className == DataAccessTokenService::class.java.name }
            .forEach { Robolectric.buildIntentService(DataAccessTokenService::class.java, it).create().get().onHandleIntent(it) }
        return controller.start().postCreate(null).resume().visible().get().also { idle() }
    }

    /** A photo as a camera takes it: a JPEG of some size (the app refuses one under 30 kB as blurred). */
    private fun noise(seed: Long = 62): ByteArray {
        val random = java.util.Random(seed)
        val image = BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 400) for (y in 0 until 300) setRGB(x, y, random.nextInt()) }
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpeg", it) }.toByteArray()
    }

    private inline fun <reified T : Fragment> AppScreens.step(screen: FollowupActivity): T =
        until(T::class.java.simpleName) { screen.supportFragmentManager.fragments.lastOrNull { it is T && it.isResumed && it.view != null } as T? }

    @Test
    fun aFollowUpOfAPrescriptionIsSentToItsDoctorAndPaidFromTheWallet() {
        // the patient came before: registered in an earlier session, then a doctor wrote an e-prescription
        val patientId = AppScreens(StandIns.agents, "9876500631").use { screens ->
            screens.startSession("9812340031")
            screens.registerPatient("Sita Devi", "41")
            screens.screen<TordaLiaFragment>().viewModel.sessionUsers.value!!.single().id
        }
        val erx = """{"doctorDetails":{"id":7001,"name":"Asha Mehta"},"medication":[{"name":"Paracetamol"}],"diagnosis":["Fever"],"bodyTags":[1]}"""
        val recordId = StandIns.data.prescribe(patientId, JsonParser.parseString(erx).asJsonObject)

        AppScreens(StandIns.agents, "9876500632").use { screens ->
            StandIns.fundWallets(500, "9876500632")
            screens.startSession("9812340031")
            screens.click(screens.bindingOf<PatientListBaseBinding>(screens.screen<TordaLiaFragment>()).itemList.getChildAt(0))
            screens.click("Create follow-up")
            val followUp = screens.followUpScreen()

            // the patient's prescriptions; the agent picks the one to follow up, then its doctor among the patient's recent ones
            val prescriptions = screens.step<PrescriptionListFragment>(followUp)
            screens.click(screens.until("the prescription") { prescriptions.binding.rvPrescriptionRView.getChildAt(0) })
            val doctors = screens.until("the recent doctors") {
                screens.windows().flatMap { screens.views(it) }.filterIsInstance<ListView>().firstOrNull { it.isShown && it.childCount > 0 }
            }
            doctors.performItemClick(doctors.getChildAt(0), 0, 0)
            screens.idle()
            screens.click("Yes, continue")

            // the doctor is tagged on the record; the agent confirms the doctor, and the follow-up's fee is quoted
            screens.step<ConfirmDrFragment>(followUp)
            screens.click("Confirm")
            val payment = screens.step<ConfirmPaymentFragment>(followUp)
            val pricing = screens.until("the fee") { payment.mBinding.pricing }
            assertEquals(50, pricing.payableAmount)
            assertEquals(500, pricing.walletBalance)
            // the wallet covers the fee: no low-balance warning
            assertFalse(ShadowToast.showedToast(payment.getString(R.string.fee_low)))
            assertEquals("7001", StandIns.data.recordsOf(patientId).single { it.get("recordId").asString == recordId }.get("prescribedBy").asString)
            screens.click(payment.mBinding.proceedButton)

            // the complaints of the prescription (its symptoms), the patient's condition since, the place, no photo
            val complaints = screens.step<ChiefComplaintsFragment>(followUp)
            screens.waitFor("the earlier complaints") { followUp.chiefComplaintData != null }
            // a new complaint, searched among the body tags that the app keeps, and picked
            screens.click(complaints.mBinding.rvPhysicalComplaintsView.findViewById(1010))
            val searching = screens.until("the complaint search") { shadowOf(followUp).nextStartedActivityForResult }
            // the search ends once the complaint is picked, its window gone as the system closes a finished screen
            Robolectric.buildActivity(SearchComplaintsActivity::class.java, searching.intent).setup().use { searchScreen ->
                val search = searchScreen.get()
                search.mBinding.edtSearchDr.setText("head")
                screens.waitFor("the complaint found") { search.adapter?.itemCount == 1 }
                screens.idle()
                screens.click(search.mBinding.rvChiefComplaints.getChildAt(0))
                assertTrue(search.isFinishing)
                shadowOf(followUp).receiveResult(searching.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
            }
            screens.idle()
            screens.click(complaints.mBinding.btnContinue)
            val condition = screens.step<CurrentConditionFragment>(followUp)
            screens.click(condition.requireView().findViewById(R.id.btnHealingSlowly))
            screens.click(condition.mBinding.continueButton)
            // doctors are looked for in the town of the agent's store
            val hospital = screens.step<FollowUpAskForHospitalLocationFragment>(followUp).requireView()
            assertEquals("Showing doctors in Bengaluru", hospital.findViewById<TextView>(R.id.tvHospitalLocation).text.toString())
            screens.click(hospital.findViewById<Button>(R.id.btnContinue))
            // a photo of the complaint, which the camera app takes
            val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            shadowOf(followUp.packageManager).addResolveInfoForIntent(camera,
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "com.example.camera.Main" } })
            shadowOf(followUp.application).grantPermissions(Manifest.permission.CAMERA)
            val photos = screens.step<AddComplaintPhotoFragment>(followUp)
            screens.click(photos.mBinding.rvIllnessList.getChildAt(0))
            screens.click(screens.binding<AddImageBottomSheetBinding>().openCameraText)
            val capture = screens.until("the camera") { shadowOf(followUp).nextStartedActivityForResult }
            val photo = noise()
            followUp.contentResolver.openOutputStream(capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(photo) }
            shadowOf(followUp).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
            screens.waitFor("the photo") { photos.imageList.size == 2 }
            // and another, which the agent picks in the gallery
            val picked = noise(65)
            screens.grantGallery()
            screens.click(photos.mBinding.rvIllnessList.getChildAt(0))
            screens.click(screens.binding<AddImageBottomSheetBinding>().openGalleryText)
            val pick = screens.until("the gallery") { shadowOf(followUp).nextStartedActivityForResult }
            shadowOf(followUp).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(screens.picture("complaint.jpg", picked)))
            screens.waitFor("the picked photo") { photos.imageList.size == 3 }
            screens.click(photos.mBinding.btnContinue)
            // the prescription lists medication: was its course taken, with which side effects; then what is new
            val course = screens.step<PrescriptionCheckFragment>(followUp)
            assertTrue("Did the patient take the course of medicines?" in screens.texts(course.requireView()))
            screens.click(course.requireView().findViewById(R.id.btnYes))
            screens.click(course.mBinding.btnContinue)
            val sideEffects = screens.step<AddSideEffectFragment>(followUp)
            sideEffects.mBinding.edtSideEffectDetails.setText("Mild nausea")
            screens.click(sideEffects.mBinding.btnContinues)
            val newComplaints = screens.step<AddNewComplaintsFragment>(followUp)
            newComplaints.mBinding.complaintsDetails.setText("Cough for two days")
            screens.click(newComplaints.mBinding.continueButton)
            // the doctor calls the patient's number, or another that the agent gives
            val number = screens.step<AskForAlternateNumberFragment>(followUp).mBinding
            assertEquals("Should the doctor call Sita Devi on 9812340031?", number.descriptionText.text.toString())
            screens.click(number.noRadioButton)
            number.editText.setText("9876512345")
            screens.click(number.submitButton)

            val sent = screens.step<FollowUpCaseSubmitFragment>(followUp)
            screens.waitFor("the case sent") { sent.mBinding.responseMsg.text.startsWith(followUp.getString(R.string.success_case_sumit)) }
            assertEquals("The case was sent to Dr. Asha Mehta", sent.mBinding.responseMsg.text.toString())
            assertEquals(450, StandIns.walletOf("9876500632"))
            // the stand-in's first consultation; its record on the records server holds the follow-up's answers
            val request = StandIns.data.consultationRequestOf("Followup", 9001).toString()
            assertTrue(request, request.contains("Mild nausea") && request.contains("Cough for two days") && request.contains("Fever") && request.contains("Headache"))
            assertEquals("9876512345", StandIns.data.consultationRequestOf("Followup", 9001).get("altCallNumber").asString)
            val case = StandIns.data.recordsOf(patientId).last()
            assertArrayEquals(photo, StandIns.data.fileOf(case.get("recordId").asString, case.getAsJsonArray("checksumList")[0].asString))
            assertArrayEquals(picked, StandIns.data.fileOf(case.get("recordId").asString, case.getAsJsonArray("checksumList")[1].asString))

            // the case's summary: its fee and what the agent earns on it; its button ends the follow-up
            val summary = screens.step<ShowConsultationFragment>(followUp).requireView()
            val texts = screens.texts(summary)
            assertTrue(texts.toString(), "Fee Rs. 50/-" in texts && "Earned Rs. 25/-" in texts)
            screens.click(summary.findViewById<Button>(R.id.btRedirectToDashboard))
            assertTrue(followUp.isFinishing)

            // the agent's consultations list the follow-up, under its patient
            val listed = screens.bindingOf<ConsultationDashboardBindingBase>(screens.openConsultations()).recyclerView
            screens.until("the follow-up listed") { screens.texts(listed).takeIf { "Sita Devi" in it } }

            // another doctor picked in the prescription list's doctor search is tagged on the prescription's record
            prescriptions.onItemSelected(Doctor().setId(7002), DoctorFollowUpHospitalSearchDialog.Category.DOCTORS)
            screens.waitFor("Dr. Vikram Rao tagged") { StandIns.data.recordsOf(patientId).single { it.get("recordId").asString == recordId }.get("prescribedBy").asString == "7002" }
        }
    }
}
