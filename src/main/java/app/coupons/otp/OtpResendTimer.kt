/*
 * Counts down 45 seconds in one-second ticks, pushing the whole seconds left into the fragment's
 * view model and 0 when done.
 */
package app.coupons.otp

import android.os.CountDownTimer
import com.alveza.mhcpanel.feature_customers.ui.coupons.otp.CustomerCouponOtpFragment

class OtpResendTimer(private val fragment: CustomerCouponOtpFragment) :
    CountDownTimer(45000L, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.viewModel.setCountdownSeconds(seconds = millisUntilFinished / 1000)
    }

    override fun onFinish() = fragment.viewModel.setCountdownSeconds(0)
}
