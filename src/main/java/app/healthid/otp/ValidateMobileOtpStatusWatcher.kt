/*
 * Handles statuses of mobile OTP validation: it mirrors loading, reports the response's
 * haveRegisteredProfiles to the caller on success, and passes errors to handleError with
 * ResendOtpErrorHandler and DispatchStateOnFailure.
 */
package app.healthid.otp

import app.healthid.model.ValidateOtpResponse
import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeResult
import app.invoke.result.InvokeSuccess
import app.networking.result.handleError

class ValidateMobileOtpStatusWatcher(
    private val viewModel: HealthIdOtpViewModel,
    private val onResult: (Boolean?) -> Unit
) : (InvokeResult<*>) -> Unit {
    override fun invoke(result: InvokeResult<*>) {
        viewModel.setLoading(result is InvokeLoading)
        if (result is InvokeSuccess) {
            // Success data must be a ValidateOtpResponse; any other type makes the cast throw
            // ClassCastException.
            onResult((result.data as ValidateOtpResponse).haveRegisteredProfiles)
        }
        if (result is InvokeError) {
            result.throwable.handleError(
                ResendOtpErrorHandler(viewModel),
                DispatchStateOnFailure(viewModel)
            )
        }
    }
}
