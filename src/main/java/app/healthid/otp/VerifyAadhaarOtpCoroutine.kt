/*
 * Sends the verification request through the repository and passes each returned status to a
 * StatusWatcher.
 */
package app.healthid.otp

import app.invoke.result.watchStatus
import app.request.VerifyAadhaarOtpRequest

suspend fun verifyAadhaarOtpCoroutine(
    viewModel: HealthIdOtpViewModel,
    request: VerifyAadhaarOtpRequest,
    onResult: (Boolean) -> Unit,
) {
    val flow = viewModel.phrRepository(request)
    flow.watchStatus(StatusWatcher(viewModel, onResult))
}
