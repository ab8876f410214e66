/*
 * Verifies an OTP for a UPI holder VPA and fills the code automatically from SMS when it can.
 * onCreate copies the holder arguments into the view model and starts the SMS Retriever. On
 * success, a broadcast receiver is registered that hands the OTP to SmsResultReceiver, which
 * writes it into viewModel.otp. The OTP is requested once from onViewStateRestored if no request
 * exists yet. When verifySuccess becomes true, the UPI screens are popped and the payment details
 * screen opens. The receiver is unregistered in onDestroy only if it was ever registered.
 */
package com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp

import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.VerifyVpaOtpBindingBase
import app.injection5.LiveEventObserver
import app.snackbar.observeSnackbarMessages
import app.viewmodel.otp.VerifyVpaOtpFragmentArgs
import app.viewmodel.otp.VerifyVpaOtpViewModel
import app.viewmodel.otp.OtpRequestIfAbsent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.TaskExecutors
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_jalrilix.R
import com.alveza.mhcpanel.feature_jalrilix.utils.GeneralOtpSMSBroadcastReceiver
import javax.inject.Inject
import logging.CrashLogger
import viewmodel.ViewModelFactory

class VerifyVpaOtpFragment : SehatSathiFragment<VerifyVpaOtpBindingBase>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: VerifyVpaOtpViewModel by viewModels { viewModelFactory }

    private val args: VerifyVpaOtpFragmentArgs by navArgs()

    /**
     * The handler uses the main looper, so onReceiveResult runs on the main thread. That is why it
     * may set LiveData with value rather than postValue.
     */
    private val smsReceiver by lazy {
        SmsResultReceiver(Handler(Looper.getMainLooper()))
    }
    /**
     * This stays uninitialised if the SMS Retriever fails, and onDestroy checks for that case.
     */
    lateinit var otpSmsBroadcastReceiver: GeneralOtpSMSBroadcastReceiver

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VerifyVpaOtpBindingBase {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_verify_vpa_otp, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val otpBinding = binding as VerifyVpaOtpBindingBase
        otpBinding.setViewModel(viewModel)
        return otpBinding
    }

    override fun initViews(binding: VerifyVpaOtpBindingBase, savedInstanceState: Bundle?) {
        observeSnackbarMessages(
            this,
            viewModel.errors,
            binding.snackBar
        )
        setUpNoInternetConnectionSnackBar(binding.snackBar, retry = OtpRequestIfAbsent(this))
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.resendButton.setOnClickListener {
            viewModel.requestOtp()
        }
        binding.verifyButton.setOnClickListener {
            // A null otp becomes an empty string before it is sent for verification.
            viewModel.verifyOtp(viewModel.otp.value.orEmpty())
        }

        viewModel.navigation.observe(
            viewLifecycleOwner,
            LiveEventObserver {
                showSnackbar(getString(R.string.bank_verification_success))
                findNavController().popBackStack()
            }
        )

        viewModel.verifySuccess.observe(viewLifecycleOwner) { verifySuccess ->
            if (verifySuccess) {
                val action =
                    VerifyVpaOtpFragmentDirections.actionVerifyVpaOtpFragmentToPaymentDetailsFragment()
                // The UPI screens behind go (the tutorial too, where the agent came through it), so Back from the
                // details returns to where the agent started
                findNavController().run { popBackStack(R.id.jalriLixTutorialFragment, true) || popBackStack(R.id.ixneRioFragment, true) }
                findNavController().navigate(action)
            }
        }

        viewModel.resendOtpEvents.observe(viewLifecycleOwner, LiveEventObserver {
            showSnackbar(getString(R.string.resend_otp_success_message))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val otpViewModel = viewModel
        val isUpdate = args.isUpdate
        val holderName = args.holderName
        val holderVpa = args.holderVpa

        // postValue sets the values on a later main-thread pass, so observers see them after
        // onCreate returns, not immediately.
        otpViewModel.isUpdate.postValue(isUpdate)
        otpViewModel.holderName.postValue(holderName)
        otpViewModel.holderVpa.postValue(holderVpa)

        // This starts in onCreate, before the view exists. Its listeners run on the main thread
        // through TaskExecutors.MAIN_THREAD.
        requestOtpReceiver()
    }

    private fun showSnackbar(message: String) {
        requireBinding().snackBar.show(messageText = message)
    }

    private fun requestOtpReceiver() {
        SmsRetriever.getClient(requireActivity())
            .startSmsRetriever()
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
                otpSmsBroadcastReceiver = GeneralOtpSMSBroadcastReceiver(smsReceiver)
                val intentFilter = IntentFilter()
                intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
                activity?.run {
                    // Requiring SmsRetriever.SEND_PERMISSION limits delivery to senders that hold
                    // it. The receiver must be exported because that sender runs in another
                    // process.
                    ContextCompat.registerReceiver(
                        this,
                        otpSmsBroadcastReceiver,
                        intentFilter,
                        SmsRetriever.SEND_PERMISSION,
                        null,
                        ContextCompat.RECEIVER_EXPORTED
                    )
                }
            }
            .addOnFailureListener(TaskExecutors.MAIN_THREAD) { e ->
                CrashLogger.d(e)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this check, touching the uninitialised lateinit would throw. Any unregister
        // failure is logged under the screen name rather than rethrown.
        if (::otpSmsBroadcastReceiver.isInitialized) {
            try {
                requireActivity().unregisterReceiver(otpSmsBroadcastReceiver)
            } catch (e: Exception) {
                CrashLogger.tag(screenName)
                CrashLogger.d(e)
            }
        }
    }

    override fun onStart() {
        // Every start clears the code, including one filled from SMS, so returning to the screen
        // means a new code must be entered or received.
        viewModel.otp.value = ""
        super.onStart()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The fragment-scoped view model survives configuration changes. A non-null otpRequested
        // therefore stops a rotation from requesting another OTP.
        if (viewModel.otpRequested.value == null) {
            viewModel.requestOtp()
        }
    }

    inner class SmsResultReceiver(handler: Handler) :
        ResultReceiver(handler) {
        /**
         * Any other result code is ignored. If the key is absent from resultData, otp is set to
         * null, which the verify button turns into an empty string.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            // Result code 0 carries the retrieved OTP
            if (resultCode == 0) {
                val otp = resultData.getString(
                    "com.alveza.mhcpanel.ui.loginregistration.otpverification.helper.OTP"
                )
                viewModel.otp.value = otp
            }
        }
    }
}
