/*
 * Callback that asks the fragment's view model for an OTP only while otpRequested still holds
 * null. Once a request has reported success (true) or failure (false), it does nothing.
 */
package app.viewmodel.otp

import com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp.VerifyVpaOtpFragment

internal class OtpRequestIfAbsent(private val fragment: VerifyVpaOtpFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.otpRequested.value == null) fragment.viewModel.requestOtp()
    }
}
