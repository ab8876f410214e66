/*
 * Submits the fragment's current OTP code for validation, throwing IllegalArgumentException if the
 * code LiveData holds null.
 */
package galrerel

import com.alveza.mhcpanel.feature_user_session.ui.otp.GalreRelFragment

class OtpCodeSubmitHandler(private val fragment: GalreRelFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val otpCode = requireNotNull(fragment.viewModel.otpCode.value)
        fragment.viewModel.validateOtp(otpCode)
    }
}
