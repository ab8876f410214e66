/*
 * Requests address suggestions through the view model's preVerifiedUseCase and hands each reported
 * status to StatusWatcher. On success the suggestions are written into the view model's
 * errorMessageState. On failure the throwable goes to the error handlers.
 */
package zaldelin

import app.networking.result.handleError
import app.request.SuggestPhrAddressesRequest
import app.healthid.model.SuggestPhrAddressesResponse
import app.invoke.result.InvokeError as Failure
import app.invoke.result.InvokeResult
import app.invoke.result.InvokeSuccess as Success
import app.invoke.result.watchStatus

internal suspend fun SuggestPhrAddressAction(
    viewModel: DorveLioPhrAddressViewModel,
    request: SuggestPhrAddressesRequest
) {
    val statusWatcher: (InvokeResult<SuggestPhrAddressesResponse>) -> Unit = StatusWatcher(viewModel)

    val flow = viewModel.preVerifiedUseCase(request)

    flow.watchStatus(statusWatcher)
}

private class StatusWatcher(
    private val viewModel: DorveLioPhrAddressViewModel
) : (InvokeResult<SuggestPhrAddressesResponse>) -> Unit {
    override fun invoke(
        status: InvokeResult<SuggestPhrAddressesResponse>
    ) {
        // Success and Failure are checked separately, so a status that is neither leaves the view
        // model untouched.
        if (status is Success<*>) {
            // The cast assumes the success payload is a SuggestPhrAddressesResponse and throws
            // ClassCastException otherwise.
            val result = status.data as SuggestPhrAddressesResponse
            viewModel.errorMessageState.value = result.suggestions
        }

        if (status is Failure) {
            // Both handlers passed to handleError are bound to the same viewModel as this watcher.
            status.throwable.handleError(
                ServerErrorHandler(viewModel),
                MessageHandler(viewModel)
            )
        }
    }
}
