package app.healthid.otp

import app.invoke.result.collect
import app.request.VerifyAadhaarOtpRequest

suspend fun verifyAadhaarOtpCoroutine(
    viewModel: HealthIdOtpViewModel,
    request: VerifyAadhaarOtpRequest,
    onResult: (Boolean) -> Unit,
) {
    val flow = viewModel.phrRepository.verifyAadhaarOtp(request)
    // StatusWatcher receives each result from the flow and updates loading state.
    collect(flow, StatusWatcher(viewModel, onResult))
}
