/*
 * Fragment that shows the follow-up consultation fee and starts a wallet recharge when needed. On
 * view creation it registers observers on three view-model LiveData streams, then requests the fee
 * through an Rx call whose subscriber feeds those streams. A fee result updates the view model and
 * the hosting FollowupActivity. A payment result opens LensPayActivity. When that activity returns
 * success, the fee is fetched again so the new wallet balance is used. The fragment must be hosted
 * by FollowupActivity, which supplies the selected record and follow-up type.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmpayment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ConsultationFeeRO
import buildinfo.BuildConfigData
import app.databinding3.ServicePricingBinding as FragmentFollowUpConfirmPaymentBinding
import followupfee.ConfirmPaymentViewModel
import followupfee.ConsultationFeeSubscriber
import followupfee.CostToggleListener
import app.patient.data.AppPreference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.help.ClickHandler

class ConfirmPaymentFragment : BaseFragment() {
    lateinit var mBinding: FragmentFollowUpConfirmPaymentBinding

    lateinit var mViewModel: ConfirmPaymentViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var sehatSathiConfig: BuildConfigData

    /**
     * Created lazily on first access and scoped to this fragment, so the injected factory must be
     * set before onViewCreated reads it; mViewModel and this property then point at the same
     * instance.
     */
    private val viewModel: ConfirmPaymentViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_follow_up_confirm_payment,
            container,
            false
        )
        // Starts as true; onActivityResult reads this binding variable back as the state flag for
        // the refetch.
        mBinding.costVisible = true
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = viewModel
        // "Proceed" goes on with the follow-up when the wallet pays for it; "Add and pay" recharges the wallet first
        mBinding.proceedButton.setOnClickListener(ClickHandler(this, 24))
        mBinding.chargesSheet.checkboxAgree.setOnCheckedChangeListener(CostToggleListener(this))
        // The observers are registered before fetchConsultationFee runs, so the first response
        // reaches them.
        mViewModel.feeLiveData.observe(
            viewLifecycleOwner,
            Observer { view ->
                // The warning shows only when the wallet does not cover the fee (Proceed then recharges first).
                val pricing = view.serviceChargeDetails.servicePricing
                if (pricing.payableAmount > pricing.walletBalance) showToast(resources.getString(R.string.fee_low))
                dismissLoading()
                // The view model stores the pricing before the activity shows the doctor details,
                // so later pay actions see the current fee.
                viewModel.setConsultationFee(view.serviceChargeDetails.servicePricing)
                (activity as FollowupActivity?)!!.showDoctorDetails(view)
            }
        )
        mViewModel.payLiveData.observe(
            viewLifecycleOwner,
            Observer { view ->
                dismissLoading()
                // Only an exact, case-sensitive "ERROR" status counts as a failure; any other
                // status launches the payment screen.
                if (view.status.contentEquals("ERROR")) {
                    showToast(resources.getString(R.string.error_recharge))
                    showToast(view.message)
                } else {
                    val intent = Intent(getActivity(),
                        app.patient.ui.LensPayActivity::class.java)
                    // The payment screen gets the response message as its hash, the balance as its
                    // amount and the checkout URL; its outcome returns through onActivityResult.
                    intent.putExtra("hash", view.message)
                    intent.putExtra("amount", view.balance)
                    intent.putExtra("new_checkout_url", view.new_checkout_url)
                    startActivityForResult(intent, 23)
                }
            }
        )
        mViewModel.textLiveData.observe(
            viewLifecycleOwner,
            Observer {
                dismissLoading()
            }
        )
        // This first fetch passes true, matching the initial costVisible value.
        fetchConsultationFee(true)
        (activity as FollowupActivity).setProgressVisible(true)
    }

    fun fetchConsultationFee(state: Boolean) {
        val followupActivity = activity as FollowupActivity
        val visitType: String
        var contextId: Int
        val extraDetails = followupActivity.selectedRecord?.extraDetails
        // Without extra details, the request falls back to context id 0 and an empty visit type.
        if (extraDetails != null) {
            visitType = extraDetails.consultationType
            contextId = extraDetails.consultationId
        } else {
            contextId = 0
            visitType = ""
        }
        // The doctor id defaults to -1 when the argument is absent. The non-null assertions mean
        // the fragment needs arguments and the activity needs a selected record, or this throws.
        val request = ConsultationFeeRO(
            followupActivity.followupType,
            arguments!!.getInt(DOCTOR_ID, -1),
            followupActivity.selectedRecord?.recordId!!,
            state,
            visitType,
            contextId,
            sehatSathiConfig.versionCode
        )
        showLoading(getString(R.string.showing_follow_up_fee))
        // Request the fee with the stored session cookie; the subscriber reports back to the view model
        val feeViewModel = viewModel
        // A missing stored cookie is sent as an empty string.
        val cookie = AppPreference.getInstance().prefs.getString("VOLLEY_COOKIE", "") ?: ""
        val feeRequest = feeViewModel.repository.masterApis.getConsultationFee(cookie, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscriber = ConsultationFeeSubscriber(feeViewModel, feeViewModel.textLiveData)
        feeRequest.subscribe(subscriber)
        // The subscriber joins the view model's composite disposable, so the request belongs to
        // the view model and not to the fragment's view.
        feeViewModel.compositeDisposable.add(subscriber)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val paymentStatus: String
        // Cancelled or failed results are ignored. Only a "success" status triggers a reload of
        // the fee, under a wallet-loading message.
        if (resultCode == RESULT_OK) {
            paymentStatus = data?.getStringExtra("paymentStatus")!!
            if (paymentStatus.contentEquals("success")) {
                showLoading(getString(R.string.loading_wallet))
                fetchConsultationFee(mBinding.costVisible)
            } else {
                showToast(getString(R.string.error_recharge))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val DOCTOR_ID: String = "Doctor_ID"
    }
}
