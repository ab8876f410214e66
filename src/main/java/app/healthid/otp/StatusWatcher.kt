/*
 * Maps each status of an Aadhaar OTP verification onto the view model: loading sets its flag,
 * success reports whether registered profiles exist, and errors go to retry and state handlers.
 */
package app.healthid.otp

import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeResult
import app.invoke.result.InvokeSuccess
import app.healthid.model.VerifyAadhaarOtpResponse
import app.networking.result.handleError

class StatusWatcher(
    val viewModel: HealthIdOtpViewModel,
    val onResult: (Boolean) -> Unit,
) : (InvokeResult<*>) -> Unit {

    override fun invoke(result: InvokeResult<*>) {
        // This runs for every status, so loading is cleared as soon as a success or an error
        // arrives.
        viewModel.setLoading(result is InvokeLoading)

        if (result is InvokeSuccess<*>) {
            // Success data is cast to VerifyAadhaarOtpResponse, so any other type throws.
            onResult(
                (result.data as VerifyAadhaarOtpResponse).haveRegisteredProfiles,
            )
        }
        if (result is InvokeError) {
            result.throwable.handleError(
                ServerErrorRetryHandler(viewModel),
                DispatchStateOnUpdate(viewModel),
            )
        }
    }
}
