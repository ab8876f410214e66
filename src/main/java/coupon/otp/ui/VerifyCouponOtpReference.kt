/*
 * No-argument callback that launches the imported verifyCouponOtp extension on the view model
 * inside its viewModelScope coroutine scope.
 */
package coupon.otp.ui

import androidx.lifecycle.viewModelScope
import app.coupons.otp.CustomerCouponOtpViewModel
import app.coupons.otp.verifyCouponOtp
import kotlinx.coroutines.launch

class VerifyCouponOtpReference(
  private val receiver: CustomerCouponOtpViewModel,
) : ()-> Unit {
  override fun invoke() {
    receiver.viewModelScope.launch { receiver.verifyCouponOtp() }
  }
}
