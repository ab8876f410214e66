package com.alveza.mhcpanel.feature_customers.ui.coupons.otp

import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.coupons.otp.CustomerCouponOtpFragmentArgs
import app.coupons.otp.CustomerCouponOtpViewModel
import app.coupons.otp.OtpResendTimer
import app.ui3.navigateBackWithResult
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_customers.ui.util.OTPSMSBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import coupon.otp.ui.OtpScreenHost
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

/**
 * Verifies the customer's number with the OTP sent to it before a coupon is activated. The code is
 * typed in or read from the SMS; once the customer is registered the screen closes with the
 * CUSTOMER_COUPON_REGISTRATION result.
 */
class CustomerCouponOtpFragment : SehatSathiComposeFragment() {

    val navArgs: CustomerCouponOtpFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: CustomerCouponOtpViewModel by viewModels { viewModelFactory }

    private val resendTimer by lazy { OtpResendTimer(this) }

    private var otpSmsBroadcastReceiver: OTPSMSBroadcastReceiver? = null

    /** Setting the number makes the view model send the OTP. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.couponCode.update { navArgs.name }
        viewModel.phoneNumber.update { navArgs.number }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            val host = OtpScreenHost(viewModel, this)
            setContent { host() }
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        resendTimer.start()
        val receiver = OTPSMSBroadcastReceiver(SmsResultReceiver(Handler(Looper.getMainLooper())))
        ContextCompat.registerReceiver(
            requireContext(), receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            ContextCompat.RECEIVER_EXPORTED
        )
        otpSmsBroadcastReceiver = receiver
        SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect {
                navigateBackWithResult(bundleOf("CUSTOMER_COUPON_REGISTRATION" to true))
            }
        }
    }

    override fun onDestroyView() {
        resendTimer.cancel()
        otpSmsBroadcastReceiver?.let { requireContext().unregisterReceiver(it) }
        otpSmsBroadcastReceiver = null
        super.onDestroyView()
    }

    /** Fills in the code that OTPSMSBroadcastReceiver found in the SMS. */
    inner class SmsResultReceiver(handler: Handler) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            if (resultCode == 0) {
                viewModel.setOtpCode(
                    resultData?.getString("com.alveza.mhcpanel.feature_customers.ui.coupons.otp.OTP").orEmpty()
                )
            }
        }
    }
}
