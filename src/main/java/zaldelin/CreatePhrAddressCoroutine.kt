/*
 * Runs the request that creates a PHR address and reacts to each status the repository's result
 * reports through watchStatus. StatusHandler copies the loading flag into the view model, calls
 * back on success, and passes errors to the two retry handlers.
 */
package zaldelin

import app.networking.result.handleError
import app.request.CreatePhrAddressRequest
import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeResult
import app.invoke.result.InvokeSuccess
import app.invoke.result.watchStatus

internal class CreatePhrAddressCoroutine(
    private val viewModel: DorveLioPhrAddressViewModel,
    private val addressInput: CreatePhrAddressRequest,
    private val onResult: (Boolean?) -> Unit
) {
    suspend operator fun invoke() {
        viewModel.healthIdRepository(addressInput).watchStatus(
            StatusHandler(viewModel, onResult)
        )
    }

    private class StatusHandler(
        private val viewModel: DorveLioPhrAddressViewModel,
        private val onResult: (Boolean?) -> Unit
    ) : (InvokeResult<Unit>) -> Unit {
        override fun invoke(invokeResult: InvokeResult<Unit>) {
            // This runs for every status, so the flag is cleared as soon as a success or an error
            // arrives.
            viewModel.setLoading(invokeResult is InvokeLoading)
            if (invokeResult is InvokeSuccess) {
                // A success reports null to the callback; the Unit payload is not passed on.
                invokeResult.data.let { onResult(null) }
            }
            if (invokeResult is InvokeError) {
                invokeResult.throwable.handleError(
                    PhrAddressRetryErrorHandler(viewModel),
                    PhrAddressRetryHandler(viewModel),
                )
            }
        }
    }
}
