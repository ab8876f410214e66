/*
 * Shows the doctor linked to the patient's selected follow-up record and lets the agent confirm
 * that doctor or pick another before the follow-up continues. On view creation it reads the record
 * held by FollowupActivity, resolves the prescribing doctor, wires the clicks and observes two
 * view-model streams. A doctor passed in the arguments is tagged at once; otherwise the screen is
 * filled straight away. Tagging from the confirm button, the arguments or the search dialog writes
 * the doctor id into the activity's record and saves it through the view model's repository. The
 * viewState observer then either fills the screen or, after a confirmation, fires the follow-on
 * action, while tagResult's message is shown as a toast.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmdrfragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.patient.data.AppPreference
import app.patient.data.PatientDataStore
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.ViewPhysicalErxFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.DoctorFollowUpHospitalSearchDialog
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.NoDoctorFoundDialogFragment
import ad.ApiConfig
import confirmdr.ConfirmDrViewModel
import confirmdr.DoctorTagCallback
import app.databinding3.ConfirmDoctorBinding
import com.facebook.drawee.drawable.ScalingUtils
import app.ui3.loadImageWithHeaders
import app.click3.ActionClickListener
import app.ui.click.ClickDispatcher
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import okhttp3.Headers

class ConfirmDrFragment :
    BaseFragment(),
    DoctorFollowUpHospitalSearchDialog.SelectionListener {
    /**
     * Kept so that onActivityResult can ask the open search dialog to reload. It is assigned only
     * when ivDrAccessCheck is tapped.
     */
    var hospitalSearchDialog: DoctorFollowUpHospitalSearchDialog? = null

    private lateinit var mBinding: ConfirmDoctorBinding
    private var doctor: Doctor? = null
    /**
     * Taken from the activity's selected record in onViewCreated. Reading it through
     * getPatientERXRecords before then throws, because the property is lateinit.
     */
    private lateinit var patientERXRecords: PatientERXRecords

    private var doctorId: String = ""
    /** Set when the agent confirms the doctor: once tagged, the follow-up goes on to its payment. */
    private var confirmed = false
    /** The doctor being tagged, as the tagging result's observer reads it. */
    val selectedDoctorId: String? get() = doctorId

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mViewModel: ConfirmDrViewModel

    /**
     * The factory is used lazily on first access, so viewModelFactory must be injected before
     * onViewCreated reads this. mViewModel then holds the same instance.
     */
    private val viewModel: ConfirmDrViewModel by viewModels { viewModelFactory }
    private var viewCache: MutableMap<Int?, View?> =
        mutableMapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_follow_up_confirm_dr,
            container, false
        )
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews() {
        viewCache.clear()
    }

    override fun onRefreshRequested() {

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = viewModel
        this.patientERXRecords = (getActivity() as FollowupActivity).selectedRecord!!
        // prescribedBy is parsed as an integer, so a non-numeric value throws here. An id of 0 or
        // below leaves doctor null, which leaves the name and photo unfilled and makes the
        // positive button do nothing.
        doctor = findDoctorById(getPatientERXRecords().prescribedBy.toInt())
        (getActivity() as FollowupActivity).setProgressVisible(true)
        getBinding().btPositive.setOnClickListener { confirmDoctor() }
        // populateView sets this visibility again from hasERx, so it holds only until the screen
        // is filled.
        if ((getActivity() as FollowupActivity).canEditDoctor) {
            getBinding().editDoctor.visibility = View.VISIBLE
        } else {
            getBinding().editDoctor.visibility = View.GONE
        }
        getBinding().cvPrescriptionDetails.setOnClickListener { showViewErx(getPatientERXRecords()) }
        getBinding().ivDrAccessCheck.setOnClickListener {
            hospitalSearchDialog = DoctorFollowUpHospitalSearchDialog(getActivity() as AppCompatActivity, DoctorFollowUpHospitalSearchDialog.Category.DOCTORS, this@ConfirmDrFragment)
            hospitalSearchDialog!!.show()
        }
        getBinding().editDoctor.setOnClickListener(ClickDispatcher(this, 17))
        getBinding().ivPrescription.setOnClickListener { showViewErx(getPatientERXRecords()) }
        getBinding().ivMaximizeErx.setOnClickListener { showViewErx(getPatientERXRecords()) }


        mViewModel.viewState.observe(viewLifecycleOwner) {
            dismissLoading()
            // confirmDoctor sets confirmed before tagging, so any emission after a confirmation
            // runs the action listener on btPositive instead of redrawing the screen. Tags from
            // the dialog or the arguments leave confirmed false, so those emissions redraw.
            if (confirmed) ActionClickListener(this, 19).onClick(getBinding().btPositive) else populateView()
        }
        // A failed tagging ends the loading that tagDoctor shows.
        mViewModel.tagResult.observe(viewLifecycleOwner) { message ->
            dismissLoading()
            showToast(message)
        }


        (getActivity() as FollowupActivity).activityFollowupBinding.pbFollowUpProgress.setVisibility(View.VISIBLE)
        (getActivity() as FollowupActivity).activityFollowupBinding.followUpHeader.ivBack.setVisibility(View.VISIBLE)
        (getActivity() as FollowupActivity).activityFollowupBinding.topBar.setVisibility(View.VISIBLE)
        // A doctor handed in through the arguments is tagged right away, and the immediate
        // populateView is skipped.
        val doctor1: Doctor? = arguments?.getSerializable("doctor") as Doctor?
        if (doctor1 != null) {
            val tagging_msg = getString(R.string.dr_tagging_msg)
            tagDoctor(doctor1, tagging_msg)
        } else {
            populateView()
        }

    }

    fun findDoctorById(id: Int): Doctor? {
        // Ids of 0 or below return null without any search. A positive id missing from both the
        // activity's list and PatientDataStore also returns null.
        if (id > 0) {
            // Look in the doctors already loaded by the follow-up activity first.
            if (!(getActivity() as FollowupActivity).doctors.isEmpty()) {
                for (doctor1 in (getActivity() as FollowupActivity).doctors) {
                    if (doctor1.id == id) {
                        return doctor1
                    }
                }
            }
            val doctor = PatientDataStore.getInstance().findDoctorById(id)
            if (doctor != null) {
                return doctor
            }
        }
        return null
    }

    @SuppressLint("SetTextI18n")
    fun populateView() {
        // Preset doctors get the no-doctor dialog and none of the views below are filled; a null
        // doctor skips this check.
        if (doctor != null && ((doctor!!.status != null && doctor!!.status == "Preset") || doctor!!.preset)) {
            showNoDrDialog(doctor!!.name, doctor!!.id)
            return
        }

        getBinding().tvConfirmDrTitle.visibility = View.VISIBLE
        getBinding().tvConfirmDrDesc.visibility = View.VISIBLE
        getBinding().rootConstraintLayout.visibility = View.VISIBLE
        getBinding().tvSameDrConfirm.visibility = View.VISIBLE
        getBinding().cvPrescriptionDetails.visibility = View.VISIBLE
        // The non-null assertion throws if the activity has no selected record or hasERx is null.
        // A record with an eRx hides editDoctor.
        val hasERx = (getActivity() as FollowupActivity).selectedRecord?.hasERx!!
        getBinding().editDoctor.visibility = if (hasERx) View.GONE else View.VISIBLE
        getBinding().ivDrAccessCheck.visibility =
            if ((getActivity() as FollowupActivity).canCheckDrAccess) View.VISIBLE else View.GONE
        if (doctor == null) {
            return
        }
        val doctorName = doctor!!.name
        if (doctorName != null && !doctorName.isEmpty()) {
            var name = doctorName
            // Names that already start with either prefix are kept as they are. Otherwise the
            // localized prefix and a space are added, so Smith becomes the prefix string followed
            // by " Smith".
            if (!doctorName.startsWith("Dr") && !doctorName.startsWith("\u0921\u0949")) {
                name = getString(R.string.dr_prefix) + " " + doctorName
            }
            getBinding().tvDrName.text = name
        }
        getBinding().tvDrSpecialization.text = doctor?.specialization
        // The saved locale tag defaults to en. Only hi switches the prescription placeholder and
        // failure images to the Hindi drawable.
        val language: String = Locale(AppPreference
            .getInstance().prefs.getString("selected_locale", "en")).language
        if (language == "hi") {
            getBinding().ivPrescription.hierarchy
                .setPlaceholderImage(R.drawable.ic_e_prescription_hindi)
            getBinding().ivPrescription.hierarchy
                .setFailureImage(R.drawable.ic_e_prescription_hindi, ScalingUtils.ScaleType.FIT_CENTER)
        } else {
            getBinding().ivPrescription.hierarchy
                .setPlaceholderImage(R.drawable.ic_e_prescription_english, ScalingUtils.ScaleType.FIT_CENTER)
            getBinding().ivPrescription.hierarchy
                .setFailureImage(R.drawable.ic_e_prescription_english, ScalingUtils.ScaleType.FIT_CENTER)
        }
        val patientERXRecords = getPatientERXRecords()
        val imageUriList = patientERXRecords.checksumList
        // The two hasERx clauses can both hold only when hasERx is false: with hasERx true, the
        // first needs extraDetails null and the second needs it non-null. So a thumbnail is
        // requested only for records without an eRx that have at least one checksum.
        if (imageUriList != null && !imageUriList.isEmpty() &&
            (patientERXRecords.extraDetails == null || !patientERXRecords.hasERx) &&
            (patientERXRecords.extraDetails != null || !patientERXRecords.hasERx)
        ) {
            val imageUri = imageUriList[0]
            val recordId = patientERXRecords.recordId
            val preferences = AppPreference.getInstance()
            // Only the first checksum is used. The URL joins the data server, the record id and
            // that checksum, and carries the URL-encoded patient id as the AuthToken query value.
            getBinding().ivPrescription.setImageURI(
                ApiConfig.buildConfig.dataServerUrl + "//data/record/streamthumbnail/" +
                        recordId + "/" + imageUri +
                        "/?AuthToken=" + URLEncoder.encode(preferences.getPatientId(), "UTF-8"))
        }

        // The stored cookie string, empty if none was saved, is sent as the Cookie header with the
        // doctor photo request.
        val cookies = AppPreference.getInstance().prefs.getString("VOLLEY_COOKIE", "") ?: ""
        loadImageWithHeaders(getBinding().ivDrPhoto,
            ApiConfig.buildConfig.serverUrl + "/get_doctor_profile_picture?doctorId=" + doctor!!.id,
            Headers.Builder().add("Cookie", cookies).build(),
            R.drawable.ic_doctor_place_holder,
            R.drawable.ic_doctor_place_holder,
            true,
            true,
            false,
            false)

    }

    private fun confirmDoctor() {
        // Nothing happens without a resolved doctor. Setting confirmed first routes the next
        // viewState emission to the follow-on action.
        if (doctor == null) return
        confirmed = true
        val tagging_msg = getString(R.string.dr_tagging_msg)
        tagDoctor(doctor!!, tagging_msg)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // -1 is Activity.RESULT_OK. The non-null assertion requires the search dialog to have been
        // opened through ivDrAccessCheck; otherwise this throws.
        if (resultCode == -1) {
            hospitalSearchDialog!!.fetchFromServer()
        }
    }

    fun getPatientERXRecords(): PatientERXRecords {
        return patientERXRecords
    }

    fun getBinding(): ConfirmDoctorBinding {
        return mBinding
    }

    fun showViewErx(patientERXRecords: PatientERXRecords?) {
        val patientId = (getActivity() as FollowupActivity).patientId
        val prescriptionDetailsDialog = ViewPhysicalErxFragment()
        val bundle = Bundle()
        bundle.putInt("patientId", patientId)
        bundle.putParcelable("ERX", patientERXRecords)
        //parameter to differentiate whether we are coming from confirm doctor fragment
        bundle.putBoolean("fromConfirmDr", true)
        prescriptionDetailsDialog.arguments = bundle
        val appCompatActivity = getActivity() as AppCompatActivity
        // The activity's static fragmentTag is set to the same tag the dialog is shown under.
        FollowupActivity.fragmentTag = "javaClass"
        prescriptionDetailsDialog.show(
            appCompatActivity.supportFragmentManager.beginTransaction(),
            "javaClass"
        )

    }

    private fun showNoDrDialog(drName: String, drId: Int) {
        // The dialog receives a fixed availability value of 301, plus the doctor's id and name, as
        // arguments.
        var noDoctorFoundDialogFragment = NoDoctorFoundDialogFragment()
        val bundle = Bundle()
        bundle.putInt("DrAvailablity", 301)
        bundle.putInt("DrID", drId.toInt())
        bundle.putString("DrName", drName)
        noDoctorFoundDialogFragment.arguments = bundle
        noDoctorFoundDialogFragment.show(requireActivity().supportFragmentManager, "javaClass")
    }

    private fun tagDoctor(doctor: Doctor?, loadingMsg: String) {
        this.doctor = doctor
        // A null doctor throws here. The id is kept as a string because doctorList and
        // prescribedBy hold strings.
        this.doctorId = doctor!!.id.toString()
        showLoading(loadingMsg)
        val patientRecord = (getActivity() as FollowupActivity).selectedRecord!!
        val doctorList = patientRecord.doctorList
        (doctorList as ArrayList<String>).add(this.doctorId)
        patientRecord.prescribedBy = this.doctorId

        val patientViewModel = viewModel

        val patientId = (getActivity() as FollowupActivity).patientId
        val callback = DoctorTagCallback(patientViewModel, patientViewModel.tagResult)
        // The callback both subscribes to the save and is held in the view model's disposables, so
        // the view model can dispose of the pending save. It is built with the view model and its
        // tagResult.
        patientViewModel.repository.saveRecord(patientId, patientRecord).subscribe(callback)
        patientViewModel.disposables.add(callback)

    }

    override fun onItemSelected(item: Any?, category: DoctorFollowUpHospitalSearchDialog.Category?) {
        // Any item other than a Doctor throws on this cast. The category is not consulted, and
        // confirmed stays unchanged, so the resulting emission redraws the screen.
        val doctor = item as Doctor
        val tagging_msg = getString(R.string.dr_tagging_msg)
        tagDoctor(doctor, tagging_msg)
    }

    companion object {
        const val NO_ERROR_CODE : Int = 0
    }

}
