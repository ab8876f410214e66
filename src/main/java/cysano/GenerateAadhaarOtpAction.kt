/*
 * Runs the OTP request for one Aadhaar number and mirrors its status on the view model. The
 * loading flag follows each status, success calls onComplete, and an error is passed to the two
 * handlers built on the same view model.
 */
package cysano

import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeSuccess
import app.invoke.result.watchStatus
import app.networking.result.handleError
import app.request.AadhaarOtpRequest
import kotlinx.coroutines.flow.update

internal class GenerateAadhaarOtpAction(
    private val viewModel: AadhaarNumberLoginViewModel,
    private val request: AadhaarOtpRequest,
    private val onComplete: () -> Unit,
) {
    suspend operator fun invoke() {
        viewModel.repository(request).watchStatus {
            // The loader is shown only while the request is in flight
            val loading = this is InvokeLoading
            // This is set on every status, so the flag drops back to false on both success and
            // error.
            viewModel.isLoading.update { loading }
            if (this is InvokeSuccess<*>) {
                onComplete()
            }
            if (this is InvokeError) {
                this.throwable.handleError(
                    ServerExceptionHandler(viewModel),
                    UiMessageHandler(viewModel)
                )
            }
        }
    }
}
