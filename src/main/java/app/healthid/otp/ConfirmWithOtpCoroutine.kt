/*
 * Runs the confirm use case for a request and watches its result flow with a
 * ConfirmOtpStatusWatcher.
 */
package app.healthid.otp

import app.invoke.result.invoke
import app.invoke.result.watchStatus
import app.request.ConfirmOtpRequest

suspend fun confirmWithOtpCoroutine(
    viewModel: HealthIdOtpViewModel,
    request: ConfirmOtpRequest,
    onResult: (Boolean?) -> Unit
) {
    val flow = viewModel.confirmRepository.invoke(request)
    flow.watchStatus(ConfirmOtpStatusWatcher(viewModel, onResult))
}
