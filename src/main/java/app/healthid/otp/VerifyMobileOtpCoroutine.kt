/*
 * Runs the verify-mobile-OTP use case for a request and watches its result flow with a
 * VerifyMobileOtpStatusWatcher.
 */
package app.healthid.otp

import app.invoke.result.invoke
import app.invoke.result.watchStatus
import app.request.VerifyMobileOtpRequest

suspend fun verifyMobileOtpCoroutine(
    viewModel: HealthIdOtpViewModel,
    request: VerifyMobileOtpRequest,
    onResult: (Boolean?) -> Unit
) {
    val flow = viewModel.otpRepository.invoke(request)
    flow.watchStatus(VerifyMobileOtpStatusWatcher(viewModel, onResult))
}
