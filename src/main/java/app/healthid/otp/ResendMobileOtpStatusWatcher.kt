/*
 * Handles statuses of the mobile OTP resend: it mirrors loading, starts the resend countdown on
 * success, and passes errors to handleError with ResendErrorHandler and DispatchStateOnSuccess
 * bound to the view model.
 */
package app.healthid.otp

import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeResult
import app.invoke.result.InvokeSuccess
import app.networking.result.handleError

class ResendMobileOtpStatusWatcher(private val viewModel: HealthIdOtpViewModel) : (InvokeResult<*>) -> Unit {
    override fun invoke(result: InvokeResult<*>) {
        viewModel.setLoading(result is InvokeLoading)
        if (result is InvokeSuccess) {
            // The countdown starts again from 30 s.
            viewModel.startResendTimer()
        }
        if (result is InvokeError) {
            result.throwable.handleError(
                ResendErrorHandler(viewModel),
                DispatchStateOnSuccess(viewModel)
            )
        }
    }
}
