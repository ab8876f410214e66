/*
 * Runs the OTP step of login and registration. The layout binds two view models: this fragment's
 * own verification model, and an AgentLoginViewModel owned by the grandparent fragment that holds
 * the mobile number and OTP. When the view state is restored, an OTP is requested unless the model
 * already has a response. The SMS Retriever feeds any received code through a broadcast receiver
 * into SmsResultReceiver, which writes it into the shared OTP field. submitOtp picks a flow from
 * profileExist and launches that work in the view model's scope.
 */
package com.alveza.mhcpanel.ui.loginregistration.otpverification

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.ui.loginregistration.otpverification.helper.OTPSMSBroadcastReceiver
import app.login.agent.AgentLoginViewModel
import app.lordenix.LordeNixVerificationViewModel
import app.lordenix.authenticateOtpCoroutine
import app.lordenix.verifyNewLordeNixCoroutine
import welvivik.customerdetail.ViewModelObserver
import welvivik.customerdetail.LiveDataObserver as AgentAuthObserver
import app.callbacks.LiveDataObserver as RegistrationOtpObserver
import app.lordenix.LordeNixFragmentCallbackOne
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.alveza.image_marker.ActionClickListener
import com.alveza.image_marker.ClickDispatchListener
import com.alveza.image_marker.ClickDispatcher
import com.alveza.image_marker.ClickDispatcher3
import viewmodel.ViewModelFactory
import app.binding.PinEntryBinding
import app.ui3.hideKeyboard
import app.ui3.getGrandparentFragment
import app.injection5.LiveEventObserver
import app.snackbar.observeSnackbarMessages
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.launch

/**
 * The base class is generic over ViewDataBinding, so initViews has to cast back to the concrete
 * binding.
 */
class LordeNixVerificationFragment : SehatSathiFragment<ViewDataBinding>() {
    companion object {
        private const val TAG = "LordeNixVerification"
        const val defaultCode = 0
    }

    /**
     * Built by the injected factory, so injection must finish before this is first read.
     */
    val otpViewModel by viewModels<LordeNixVerificationViewModel> {
        viewModelFactory
    }
    /**
     * It is owned by the fragment that getGrandparentFragment returns, so the number and OTP
     * entered there are the same values read here.
     */
    val otpInputViewModel by viewModels<AgentLoginViewModel>(
        ownerProducer = { getGrandparentFragment() },
        factoryProducer = { viewModelFactory }
    )
    /**
     * Lazy, so every re-registered broadcast receiver wraps the same instance. Its main-looper
     * Handler delivers onReceiveResult on the main thread, which lets that method set LiveData
     * values directly.
     */
    private val smsResultReceiver by lazy {
        this.SmsResultReceiver(Handler(Looper.getMainLooper()))
    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned only after the retriever starts, so every unregister first checks isInitialized.
     */
    lateinit var otpSmsBroadcastReceiver: OTPSMSBroadcastReceiver
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding = DataBindingUtil
        .inflate<PinEntryBinding>(inflater, R.layout.fragment_agent_otp_verification, parent, false)
        .apply {
            // LiveData bound in the layout then follows the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(otpViewModel)
            setPinModel(otpInputViewModel)
        }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast holds because createBinding always inflates a PinEntryBinding.
        val binding = binding as PinEntryBinding
        observeSnackbarMessages(this, otpViewModel.errorLiveData, binding.snackBar)
        // verify submits the OTP, back goes back, the call button reads it out, resend sends another
        binding.actionButton.setOnClickListener(ActionClickListener(this, 21))

        binding.primaryButton.setOnClickListener(ClickDispatchListener(this, 22))

        binding.secondaryButton.setOnClickListener(ClickDispatcher(this, 24))

        binding.tertiaryButton.setOnClickListener(ClickDispatcher3(this, 28))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val client = SmsRetriever.getClient(requireActivity())

        client.startSmsRetriever()
            .addOnSuccessListener {
                // the code in the SMS that the retriever hands over fills the OTP
                if (::otpSmsBroadcastReceiver.isInitialized) {
                    // If a receiver is already registered, it is removed first so that only one is
                    // active. A failure here is logged, not thrown.
                    try {
                        requireActivity().unregisterReceiver(otpSmsBroadcastReceiver)
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e)
                    }
                }
                // Broadcast results reach SmsResultReceiver.onReceiveResult through the wrapped
                // smsResultReceiver.
                otpSmsBroadcastReceiver = OTPSMSBroadcastReceiver(smsResultReceiver)
                // Requiring SmsRetriever.SEND_PERMISSION limits delivery to senders that hold it.
                // The receiver is exported because the broadcast comes from outside the app.
                ContextCompat.registerReceiver(requireActivity(), otpSmsBroadcastReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null,
                    ContextCompat.RECEIVER_EXPORTED)
            }
            .addOnFailureListener {
                // The failure is only logged, so the OTP must then be typed by hand.
                Timber.tag(TAG).e(it)
            }

        // Each observer is tied to viewLifecycleOwner, so it is dropped when the view is
        // destroyed.
        otpViewModel.otpResponseLiveData.observe(viewLifecycleOwner, ViewModelObserver(this, 11))

        otpViewModel.agentAuthLiveData.observe(viewLifecycleOwner, AgentAuthObserver(this, 16))

        otpViewModel.registrationOtpLiveData.observe(viewLifecycleOwner, RegistrationOtpObserver(this, 15))

        // the keyboard's Go on a whole OTP submits it, as the verify button does
        otpViewModel.successLiveData.observe(viewLifecycleOwner, LiveEventObserver(LordeNixFragmentCallbackOne(this)))
    }

    /**
     * The receiver is registered on the activity, so it must be removed here or it outlives the
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::otpSmsBroadcastReceiver.isInitialized) {
            try {
                requireActivity().unregisterReceiver(otpSmsBroadcastReceiver)
            } catch (e: Exception) {
                Timber.tag(TAG)
                Timber.e(e)
            }
        }
    }

    /**
     * This runs on first creation and on every restore. The null check in requestOtpIfNeeded stops
     * a second request when the view model already holds a response.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        requestOtpIfNeeded()
    }

    private fun requestOtpIfNeeded() {
        if (otpViewModel.otpResponseLiveData.value == null) {
            // A missing number is sent as an empty string.
            otpViewModel.requestOtp(otpInputViewModel.mobileNumber.value.orEmpty())
        }
    }

    fun submitOtp() {
        val viewModel = otpViewModel
        val mobileNumber = otpInputViewModel.mobileNumber.value.orEmpty()
        // Precondition: the OTP must already be set, or this throws a NullPointerException.
        val otp = otpInputViewModel.otp.value!!
        // A known agent flag picks the verification flow; without it the OTP is requested again
        when (viewModel.profileExist) {
            false -> {
                // Cancelling the previous job means a repeated submit runs only the latest
                // verification.
                viewModel.verifyNewAgentJob?.cancel()
                // The work runs on the IO dispatcher in viewModelScope, so it continues across
                // view recreation.
                viewModel.verifyNewAgentJob = viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.verifyNewLordeNixCoroutine(mobileNumber, otp)
                }
            }
            true -> {
                viewModel.authenticateJob?.cancel()
                viewModel.authenticateJob = viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.authenticateOtpCoroutine(mobileNumber, otp)
                }
            }
            else -> viewModel.requestOtp(mobileNumber)
        }
        // The submission is tracked in every branch, including the null case that only requests a
        // new OTP.
        sehatSathiAnalytics.trackOtpSubmitted()
        hideKeyboard()
    }


    /**
     * Declared inner so it can reach otpInputViewModel.
     */
    inner class SmsResultReceiver(handler: Handler) : ResultReceiver(handler) {

        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            // Any other result code is ignored. If the bundle lacks the key, getString yields null
            // and the OTP field is cleared.
            if (resultCode == 0) {
                otpInputViewModel.otp.value =
                    resultData.getString("com.alveza.mhcpanel.ui.loginregistration.otpverification.helper.OTP")
            }
        }
    }
}
