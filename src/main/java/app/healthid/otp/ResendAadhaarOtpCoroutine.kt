/*
 * Sends the resend request through the view model's consentRepository and reacts to each reported
 * status. Success starts the resend timer. Errors go to handleError with a resend handler and an
 * event dispatcher.
 */
package app.healthid.otp

import app.networking.result.handleError
import app.request.ResendAadhaarOtpRequest
import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeSuccess
import app.invoke.result.watchStatus

suspend fun resendAadhaarOtpCoroutine(viewModel: HealthIdOtpViewModel, resendRequest: ResendAadhaarOtpRequest) {
    viewModel.consentRepository.invoke(resendRequest).watchStatus {
        // This runs on every status, so loading turns back off once success or error arrives.
        viewModel.setLoading(this is InvokeLoading)
        if (this is InvokeSuccess) {
            this.data
            viewModel.startResendTimer()
        }
        if (this is InvokeError) {
            val resendHandler = ResendOtpErrorHandler(viewModel)
            throwable.handleError(
                resendHandler::invoke,
                { viewModel.dispatchEvent(it) },
            )
        }
    }
}
