/*
 * Forwards its string argument as the phone number to the view model's OTP request.
 */
package coupon.otp.ui

import app.coupons.otp.CustomerCouponOtpViewModel

class RequestCouponOtpReference(
  private val receiver: CustomerCouponOtpViewModel,
) : (String) -> Unit {
  override fun invoke(p1: String) {
    receiver.requestCouponCustomerOtp(phoneNumber = p1)
  }
}
