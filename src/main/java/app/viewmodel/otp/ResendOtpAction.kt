/*
 * Callback that asks the fragment's view model for a fresh OTP each time it is invoked; the Unit
 * argument is ignored.
 */
package app.viewmodel.otp

import com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp.VerifyVpaOtpFragment

internal class ResendOtpAction(private val fragment: VerifyVpaOtpFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.viewModel.requestOtp()
    }
}
