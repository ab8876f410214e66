/*
 * Runs the health-ID creation request from the view model's dorveLioUseCase and reports each
 * status change back to the view model. Loading follows the status, success hands the authorized
 * flag to the callback, and errors go to the session-expiry and message handlers.
 */
package zaldelin

import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeSuccess
import app.invoke.result.watchStatus
import app.networking.result.handleError
import app.request.DorveLioRequest

class DorveLioWithPreVerifiedJob(
    private val viewModel: DorveLioPhrAddressViewModel,
    private val request: DorveLioRequest,
    private val createUseCase : (Boolean) -> Unit
) {
    suspend operator fun invoke()  {
        viewModel.dorveLioUseCase(request).watchStatus {
            // Set true only while the status is InvokeLoading and cleared for every other status.
            viewModel.setLoading(this is InvokeLoading)
            if (this is InvokeSuccess) {
                val isVerified = data.authorized
                createUseCase(isVerified)
            }
            if (this is InvokeError) {
                // Hands the throwable to handleError with a handler that resets state when the
                // session has expired, and one that shows a message through launchDorveLio.
                throwable.handleError(
                    PhrAddressServerErrorHandler(viewModel),
                    PhrAddressVerifiedHandler(viewModel)
                )
            }
        }
    }
}
