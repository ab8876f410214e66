/*
 * Clears the pending OTP event message through otpEvents after the given delay.
 */
package app.healthid.otp

suspend fun messageShown(viewModel: HealthIdOtpViewModel, delay: Long) {
    viewModel.otpEvents.clearMessage(delay)
}
