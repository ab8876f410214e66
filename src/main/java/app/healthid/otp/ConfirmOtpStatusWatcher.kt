/*
 * Reacts to each status of the confirm-with-OTP call: it mirrors loading into the view model,
 * reports success to the caller as null, and passes errors to handleError with two
 * view-model-bound handlers.
 */
package app.healthid.otp

import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeResult
import app.invoke.result.InvokeSuccess
import app.networking.result.handleError

class ConfirmOtpStatusWatcher(
    private val viewModel: HealthIdOtpViewModel,
    private val onResult: (Boolean?) -> Unit
) : (InvokeResult<*>) -> Unit {
    override fun invoke(result: InvokeResult<*>) {
        // Success and error both set loading to false.
        viewModel.setLoading(result is InvokeLoading)
        if (result is InvokeSuccess) {
            onResult(null)
        }
        if (result is InvokeError) {
            result.throwable.handleError(
                ServerErrorResendHandler(viewModel),
                DispatchStateOnSuccess(viewModel)
            )
        }
    }
}
