/*
 * Submits a follow-up case as soon as the view is created and shows the outcome on the same
 * screen. onViewCreated reads the host FollowupActivity's state into request objects, calls
 * createFollowUp (retried once on error) and chains CreateFollowUpStep onto its response with
 * flatMap, subscribing a TextObserver to the result. Outcomes come back through two view model
 * LiveData: changesLivedata carries a result code and pricing to showSubmitResult, and
 * textliveData carries a message to showError. The host must be a FollowupActivity whose
 * selectedRecord, recordId, bodyTags and complaint fields are already set, because the code casts
 * the activity and force-unwraps them.
 */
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
import app.followup2.asStep
import app.patient.data.AppPreference
import followupsubmit.BriroNexNudgeKey
import followupsubmit.TextObserver
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.GenerateIdRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FollowUpCaseSubmitFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var mViewModel: BriroNexNudgeKey
    lateinit var mBinding: ResponseBindingBase

    /**
     * Created lazily and scoped to this fragment, so viewModelFactory must be injected before
     * onViewCreated first reads it.
     */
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
        // Both lateinit fields are only usable after this point; reading mViewModel or mBinding
        // earlier throws.
        mViewModel = followUpViewModel
        (activity as FollowupActivity).isNotLoading = true
        (activity as FollowupActivity).hideHeaderButtons()
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed; each result
        // clears the loading message before the screen is updated.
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
        // When extraDetails is null the consultation type falls back to an empty string and, on
        // the next line, the id falls back to 0.
        val type = if ((activity as FollowupActivity).selectedRecord?.extraDetails != null) (activity as FollowupActivity).selectedRecord?.extraDetails!!.consultationType else ""
        val consulationId = if ((activity as FollowupActivity).selectedRecord?.extraDetails != null) (activity as FollowupActivity).selectedRecord?.extraDetails!!.consultationId else 0

        val createFollowUpRO = CreateFollowUpRO(
            (activity as FollowupActivity).serviceChargeToken,
            (activity as FollowupActivity).patientId,
            (activity as FollowupActivity).doctorId,
            (activity as FollowupActivity).alternateNumber,
            0,
            (activity as FollowupActivity).selectedRecord?.recordId!!,
            type,
            consulationId
        )
        val generateIdRO = GenerateIdRO(
            AppPreference.getAgent().id,
            userId = (activity as FollowupActivity).patientId,
            imageListInfo = arrayListOf(),
            batchId = 0,
            purpose = " ")

        val viewModel = mViewModel
        val qId = (activity as FollowupActivity).selectedRecord?.recordId!!
        val chiefComplaintData = (activity as FollowupActivity).chiefComplaintData
        val chiefComplaintAutoSuggestion = (activity as FollowupActivity).imagePaths
        val patientSelectedFields = (activity as FollowupActivity).dedupImagePaths
        // The cast throws if bodyTags is not an ArrayList, and the force-unwrap throws if it is
        // null.
        val bodyTagsFilter = (activity as FollowupActivity).selectedRecord?.bodyTags!! as ArrayList<Int>
        val chiefComplaintIds = (activity as FollowupActivity).selectedComplaints
        val followUpListItemIds = (activity as FollowupActivity).needHelpComplaints
        val followUpCaseImages = (activity as FollowupActivity).illnessStatus
        val reportTypesFilter = (activity as FollowupActivity).consultationStatus
        val queryAsText = (activity as FollowupActivity).medicationSideEffects
        val altCallNumber = (activity as FollowupActivity).alternateNumber
        val compositeDisposable = viewModel.compositeDisposable
        val followUpRepository = viewModel.followUpRepository
        // The stored cookie is sent with createFollowUp; a missing entry sends an empty string.
        val cookie = AppPreference.getInstance().prefs.getString("VOLLEY_COOKIE", "") ?: ""
        // Create the follow-up case, then run the remaining follow-up steps on its response
        val request = followUpRepository.masterApis.createFollowUp(cookie, createFollowUpRO)
            .retry(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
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
                ).asStep()
            )
        // The observer is added to the view model's composite disposable, so the subscription is
        // disposed whenever that container is.
        val observer = TextObserver(viewModel, viewModel.textliveData)
        request.subscribe(observer)
        compositeDisposable.add(observer)
    }

    /**
     * A data value of -1 selects the failure branch; any other value, such as 0 or 7, is treated
     * as success, and pricing is only used on success.
     */
    fun showSubmitResult(data: Int, pricing: ServicePricing?) {

        mBinding.responseIcon.visibility = View.VISIBLE
        mBinding.responseMsg.visibility = View.VISIBLE
        val doctor = (activity as FollowupActivity).doctorName
        // The analytics name gets the prefix only when needed: "Dr Mehta" stays as is, while
        // "Mehta" becomes the dr_prefix string, a space, then "Mehta".
        val bundle = BundleUtil.createBundle("follow_up_dr_name", if (doctor.startsWith("Dr") || doctor.startsWith("डॉ")) doctor else getString(R.string.dr_prefix) + " " + doctor)
        bundle.putInt("follow_up_dr_id", (activity as FollowupActivity).doctorId)
        // The failure screen is the only path that shows the continue button, and tapping it
        // finishes this activity and every activity below it in the same task.
        if (data == -1) {
            mBinding.responseIcon.setImageResource(R.drawable.ic_failed)
            mBinding.responseMsg.text = getString(R.string.error_case_submit)
            mBinding.btnContinue.visibility = View.VISIBLE
            mBinding.btnContinue.setOnClickListener {
                activity!!.finish()
                activity!!.finishAffinity()
            }
            AnalyticsLogger.logEvent(context, "followup_error_submit", bundle)
        } else {
            mBinding.responseIcon.setImageResource(R.drawable.ic_success)
            // The success text appends the raw doctorName, without the prefix logic used for
            // analytics.
            mBinding.responseMsg.text = getString(R.string.success_case_sumit) + (activity as FollowupActivity).doctorName
            AnalyticsLogger.logEvent(context, "followup_done", bundle)
            // The redirect waits 1200 ms so the success state stays visible; the safe cast skips
            // the redirect if the fragment has detached by then, but selectedRecord must still be
            // non-null.
            Handler().postDelayed({
                val followupActivity = activity as? FollowupActivity ?: return@postDelayed
                followupActivity.redirectToMainActivity(followupActivity.selectedRecord!!.extraDetails,
                    pricing)
            }, 1200)
        }
    }
    /** A failed submit: the message, then the failure screen. */
    fun showError(message: String) {
        showToast(message)
        // Passing -1 with null pricing routes the error through the same failure screen that
        // showSubmitResult draws.
        showSubmitResult(-1, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
