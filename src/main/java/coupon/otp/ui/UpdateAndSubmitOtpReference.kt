/*
 * Forwards each received string straight to the view model's updateAndSubmitOtp method.
 */
package coupon.otp.ui

import app.coupons.otp.CustomerCouponOtpViewModel

class UpdateAndSubmitOtpReference(
  private val receiver: CustomerCouponOtpViewModel,
) : (String) -> Unit {
  override fun invoke(p1: String) {
    receiver.updateAndSubmitOtp(p1)
  }
}
