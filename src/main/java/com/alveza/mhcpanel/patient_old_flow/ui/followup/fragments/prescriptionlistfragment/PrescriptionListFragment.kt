package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment

import android.os.Bundle
import app.prescription.followup.PrescriptionSearchWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cropimage.ViewClickListener
import app.databinding3.DoctorSearchBinding
import app.di6.ChangeObserver
import app.followup.ui.PrescriptionAdapter
import app.help.ClickHandler
import app.medicine.SwitchingObserver
import app.patient.data.AppPreference
import app.prescription.followup.BaseResponseCallback
import app.prescription.followup.ErxResponseCallback
import app.prescription.followup.PrescriptionViewModel
import app.prescription.followup.UserLocationCallback
import app.welvivik.sellcard.FragmentDataObserver
import base.ListItemHandler
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.DoctorFollowUpHospitalSearchDialog
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.DhListItem
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ERxRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.Filter
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.GetErxByRecordId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The follow-up's first step: the patient's prescriptions. A tapped prescription's e-prescription
 * is fetched; then its doctor is chosen and tagged on the record, and the follow-up goes on to
 * ConfirmDrFragment.
 */
class PrescriptionListFragment : BaseFragment(), ListItemHandler, DoctorFollowUpHospitalSearchDialog.SelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: PrescriptionViewModel by viewModels { viewModelFactory }
    lateinit var mViewModel: PrescriptionViewModel
    lateinit var binding: DoctorSearchBinding
    var prescriptionAdapter: PrescriptionAdapter? = null
    /** The patient's prescriptions as loaded; each load is appended. */
    val prescriptions = ArrayList<PatientERXRecords>()
    /** The prescriptions listed (the list that the search filters). */
    val filteredRecords: ArrayList<PatientERXRecords> get() = prescriptions
    /** The doctor being tagged on the selected prescription. */
    var selectedDoctorId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_followup_prescription_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = viewModel
        (activity as FollowupActivity).setHeaderVisible(true)
        binding.rvPrescriptionRView.layoutManager = LinearLayoutManager(context)
        binding.ivCancelOrDrSearch.setOnClickListener(ViewClickListener(this, 21))
        binding.ivSearchInfo.setOnClickListener(ClickHandler(this, 26))
        binding.editText.addTextChangedListener(PrescriptionSearchWatcher(this))
        mViewModel.records.observe(viewLifecycleOwner, ChangeObserver(this, 13))
        mViewModel.doctorList.observe(viewLifecycleOwner) { items -> onDoctorsLoaded(items) }
        mViewModel.erxResponses.observe(viewLifecycleOwner, FragmentDataObserver(this, 11))
        mViewModel.baseResponse.observe(viewLifecycleOwner, SwitchingObserver(this, 9))
        mViewModel.textLiveData.observe(viewLifecycleOwner) { message ->
            dismissLoading()
            showToast("Error: $message")
        }
        showLoading(getString(R.string.loading))
        // The patient's e-prescription records (record type 100), of any date.
        mViewModel.repository.dataApis.getRecords(ERxRO(Filter()))
            .map { it.data.records }
            .singleOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserLocationCallback(mViewModel))
    }

    /** The doctors of the listed prescriptions are known: they go to the activity, and the list shows. */
    private fun onDoctorsLoaded(items: List<DhListItem>?) {
        items.orEmpty().forEach { (activity as FollowupActivity).doctors.addAll(it.doctorList) }
        updateList(filteredRecords)
        setRecyclerVisible(filteredRecords.isNotEmpty())
        setEmptyViewVisible(false)
        dismissLoading()
    }

    /** A search ended: the close icon while there is a query, and a message when nothing matches. */
    fun onSearchFiltered(adapter: PrescriptionAdapter, query: CharSequence?) {
        binding.ivCancelOrDrSearch.setImageResource(
            if (query.isNullOrEmpty()) R.drawable.ic_arrow_back_black_24dp else R.drawable.ic_close_24dp
        )
        val found = adapter.itemCount > 0
        if (!found) binding.tvNoDoctorMsg.text = getString(R.string.sorry_no_result_found_for, query.toString())
        setRecyclerVisible(found)
        setEmptyViewVisible(!found)
    }

    fun updateList(records: MutableList<PatientERXRecords>) {
        val adapter = prescriptionAdapter
            ?: PrescriptionAdapter(requireContext(), this, (activity as FollowupActivity).doctors).also {
                prescriptionAdapter = it
                binding.rvPrescriptionRView.adapter = it
            }
        adapter.setFullList(records)
        adapter.updateItems(records, true)
    }

    fun setRecyclerVisible(visible: Boolean) {
        binding.rvPrescriptionRView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setEmptyViewVisible(visible: Boolean) {
        binding.llDoctorLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateListVisibility(hasRecords: Boolean) {
        setRecyclerVisible(hasRecords)
        setEmptyViewVisible(!hasRecords)
    }

    /** A prescription was tapped: it becomes the follow-up's record, and its e-prescription is fetched. */
    override fun onItemClick(position: Int) {
        val record = prescriptionAdapter?.items?.getOrNull(position) as? PatientERXRecords ?: return
        (activity as FollowupActivity).selectedRecord = record
        showLoading(getString(R.string.fetching_e_prescription))
        val callback = ErxResponseCallback(mViewModel, mViewModel.textLiveData)
        mViewModel.repository.dataApis.getErx(GetErxByRecordId(record.recordId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback)
        mViewModel.disposables.add(callback)
    }

    /** The doctor to follow up with is chosen for [record]. */
    fun showDoctorDialog(record: PatientERXRecords) {
        DoctorFollowUpHospitalSearchDialog(
            requireActivity() as AppCompatActivity, DoctorFollowUpHospitalSearchDialog.Category.DOCTORS, this
        ).show()
    }

    override fun onItemSelected(item: Any?, category: DoctorFollowUpHospitalSearchDialog.Category?) {
        val doctor = item as? Doctor ?: return
        val record = (activity as FollowupActivity).selectedRecord ?: return
        selectedDoctorId = doctor.id.toString()
        showLoading(getString(R.string.dr_tagging_msg))
        val callback = BaseResponseCallback(mViewModel, mViewModel.textLiveData)
        // The doctor is tagged on the record before it is saved, as ConfirmDrFragment.tagDoctor does.
        (record.doctorList as ArrayList<String>).add(selectedDoctorId!!)
        record.prescribedBy = selectedDoctorId!!
        mViewModel.repository.saveRecord((activity as FollowupActivity).patientId, record)
            .subscribe(callback)
        mViewModel.disposables.add(callback)
    }

    override fun onRefreshRequested() {}

    /** Whether [doctorId] has been denied access to the patient's records. */
    fun isDoctorDenied(doctorId: String): Boolean =
        (activity as FollowupActivity).doctors.firstOrNull { it.id.toString() == doctorId }?.denied == true
}
