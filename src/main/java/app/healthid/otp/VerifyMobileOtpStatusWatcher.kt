/*
 * Handles statuses of mobile OTP verification: it mirrors loading into the view model, reports
 * success to the caller as null, and passes errors to handleError with OtpErrorHandler and
 * DispatchStateOnFailure.
 */
package app.healthid.otp

import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeResult
import app.invoke.result.InvokeSuccess
import app.networking.result.handleError

class VerifyMobileOtpStatusWatcher(
    private val viewModel: HealthIdOtpViewModel,
    private val onResult: (Boolean?) -> Unit
) : (InvokeResult<*>) -> Unit {
    override fun invoke(result: InvokeResult<*>) {
        // Success and error both clear loading.
        viewModel.setLoading(result is InvokeLoading)
        if (result is InvokeSuccess) {
            onResult(null)
        }
        if (result is InvokeError) {
            result.throwable.handleError(
                OtpErrorHandler(viewModel),
                DispatchStateOnFailure(viewModel)
            )
        }
    }
}
