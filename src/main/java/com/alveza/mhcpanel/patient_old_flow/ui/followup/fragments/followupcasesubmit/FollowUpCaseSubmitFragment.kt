package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.followupcasesubmit

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsLogger
import app.core.BundleUtil
import app.databinding3.ResponseBindingBase
import app.followup2.CreateFollowUpStep
import app.patient.data.AppPreference
import followupsubmit.BriroNexNudgeKey
import followupsubmit.TextObserver
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.GenerateIdRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing
import ioscheduler.IoScheduler
import javax.inject.Inject
import mainscheduler.MainThread

class FollowUpCaseSubmitFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var mViewModel: BriroNexNudgeKey
    lateinit var mBinding: ResponseBindingBase

    private val followUpViewModel: BriroNexNudgeKey by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up_submitcase, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = followUpViewModel
        (activity as FollowupActivity).isNotLoading = true
        (activity as FollowupActivity).adjustProfileImg()
        // The observers are registered before the request starts, and each hides the loading shown
        // below, so whichever result arrives ends the loading state.
        mViewModel.changesLivedata.observe(viewLifecycleOwner, Observer { data ->
            hideLoading()
            showSubmitResult(data.first, data.second)
        })
        mViewModel.textliveData.observe(viewLifecycleOwner, Observer { data ->
            hideLoading()
            showError(data)
        })
        val loadingMessage = getString(R.string.sending_case_to_doctor)
        showLoading(loadingMessage)
        // Without extraDetails, the consultation type falls back to an empty string and the id to
        // 0.
        val type = if ((activity as FollowupActivity).patientRecord?.extraDetails != null) (activity as FollowupActivity).patientRecord?.extraDetails!!.consultationType else ""
        val consulationId = if ((activity as FollowupActivity).patientRecord?.extraDetails != null) (activity as FollowupActivity).patientRecord?.extraDetails!!.consultationId else 0

        val createFollowUpRO = CreateFollowUpRO(
            (activity as FollowupActivity).caseDoctorName,
            (activity as FollowupActivity).hcsId,
            (activity as FollowupActivity).doctorId,
            (activity as FollowupActivity).altCallNumber,
            0,
            (activity as FollowupActivity).patientRecord?.recordId!!,
            type,
            consulationId
        )
        val generateIdRO = GenerateIdRO(
            AppPreference.getAgent().id,
            hcs_id = (activity as FollowupActivity).hcsId,
            oldImages = arrayListOf(),
            totalImages = 0,
            chiefComplaint = " ")

        val viewModel = mViewModel
        val qId = (activity as FollowupActivity).patientRecord?.recordId!!
        val chiefComplaintData = (activity as FollowupActivity).chiefComplaintData
        val chiefComplaintAutoSuggestion = (activity as FollowupActivity).chiefComplaintAutoSuggestion
        val patientSelectedFields = (activity as FollowupActivity).patientSelectedFields
        // The record id and body tags must be non-null, and bodyTags must be an ArrayList<Int>;
        // otherwise the screen throws before any request is sent.
        val bodyTagsFilter = (activity as FollowupActivity).patientRecord?.bodyTags!! as ArrayList<Int>
        val chiefComplaintIds = (activity as FollowupActivity).chiefComplaintIds
        val followUpListItemIds = (activity as FollowupActivity).followUpListItemIds
        val followUpCaseImages = (activity as FollowupActivity).followUpCaseImages
        val reportTypesFilter = (activity as FollowupActivity).reportTypesFilter
        val queryAsText = (activity as FollowupActivity).queryAsText
        val altCallNumber = (activity as FollowupActivity).altCallNumber
        val compositeDisposable = viewModel.compositeDisposable
        val followUpRepository = viewModel.followUpRepository
        // An empty string is sent when no cookie is stored. createFollowUp is retried once on
        // error before its result goes to CreateFollowUpStep.
        val cookie = AppPreference.getPreferenceStore().sharedPreferences.getString("VOLLEY_COOKIE", "") ?: ""
        // Create the follow-up case, then run the remaining follow-up steps on its response
        val request = followUpRepository.oldMasterServerApis.createFollowUp(cookie, createFollowUpRO)
            .retry(1)
            .subscribeOn(IoScheduler.io)
            .observeOn(MainThread.scheduler())
            .flatMap(
                CreateFollowUpStep(
                    followUpRepository,
                    qId,
                    chiefComplaintData!!,
                    createFollowUpRO,
                    generateIdRO,
                    chiefComplaintAutoSuggestion!!,
                    patientSelectedFields!!,
                    bodyTagsFilter,
                    chiefComplaintIds!!,
                    followUpListItemIds!!,
                    followUpCaseImages,
                    reportTypesFilter!!,
                    queryAsText!!,
                    altCallNumber
                )
            )
        // Both success and error reach the fragment through the view model's LiveData. Adding the
        // observer to compositeDisposable lets disposing it cancel the in-flight chain.
        val observer = TextObserver(viewModel, viewModel.textliveData)
        request.subscribe(observer)
        compositeDisposable.add(observer)
    }

    fun showSubmitResult(data: Int, pricing: ServicePricing?) {

        mBinding.responseIcon.visibility = View.VISIBLE
        mBinding.responseMessage.visibility = View.VISIBLE
        val doctor = (activity as FollowupActivity).doctorName
        // The localized doctor prefix is added only when the name does not already start with one
        // of the two prefixes, so it is never doubled.
        val bundle = BundleUtil.createBundle("follow_up_dr_name", if (doctor.startsWith("Dr") || doctor.startsWith("डॉ")) doctor else getString(R.string.dr_prefix) + " " + doctor)
        bundle.putInt("follow_up_dr_id", (activity as FollowupActivity).doctorId)
        // -1 is the only failure code; any other value is treated as success, and a null pricing
        // is passed on unchanged.
        if (data == -1) {
            mBinding.responseIcon.setImageResource(R.drawable.ic_failed)
            mBinding.responseMessage.text = getString(R.string.error_case_submit)
            mBinding.continueButton.visibility = View.VISIBLE
            mBinding.continueButton.setOnClickListener {
                // Finishing the activity and then its affinity closes this screen and the
                // activities below it in the task, so the user does not return to the follow-up
                // flow.
                activity!!.finish()
                activity!!.finishAffinity()
            }
            AnalyticsLogger.logEvent(context, "followup_error_submit", bundle)
        } else {
            mBinding.responseIcon.setImageResource(R.drawable.ic_success)
            mBinding.responseMessage.text = getString(R.string.success_case_sumit) + (activity as FollowupActivity).doctorName
            AnalyticsLogger.logEvent(context, "followup_done", bundle)
            // The 1200 ms delay keeps the success message on screen before redirecting; the
            // Handler posts to the main thread.
            Handler().postDelayed({
                (activity!! as FollowupActivity).redirectToMainActivity((activity!! as FollowupActivity).patientRecord!!.extraDetails,
                    pricing)
            }, 1200)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
