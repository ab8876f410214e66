/*
 * Immutable state for the customer coupon OTP screen. Every field has a default, and DEFAULT is
 * one shared instance holding those defaults.
 */
package coupon.otp.ui

import ui.message.UiMessage

data class CustomerCouponOtpViewState(
    val isLoading: Boolean = false,
    val refreshing: Boolean = false,
    val customerName: String = "",
    val phoneNumber: String = "",
    val otp: String = "",
    val countDownTimer: Long = 0,
    val message: UiMessage? = null
) {
    companion object {
        val DEFAULT: CustomerCouponOtpViewState = CustomerCouponOtpViewState()
    }
}
