/*
 * Reacts to each status of a session-existence check: it mirrors the loading state into the view
 * model, passes the exists flag on success, and sends errors to handleError with UI messages
 * dropped.
 */
package app.healthid.ui

import app.healthid.model.CheckSessionExistsResponse
import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeResult
import app.invoke.result.InvokeSuccess
import app.networking.result.handleError
import kotlinx.coroutines.flow.update

class CheckSessionWatcher(
    private val viewModel: ViewHealthIdViewModel,
    private val onResult: (Boolean) -> Unit
) : (InvokeResult<CheckSessionExistsResponse>) -> Unit {
    override fun invoke(result: InvokeResult<CheckSessionExistsResponse>) {
        val isLoading = result is InvokeLoading
        // Every status that is not loading, success or error alike, sets loadingFlow back to
        // false.
        viewModel.loadingFlow.update { isLoading }

        if (result is InvokeSuccess) {
            onResult(result.data.exists)
        }
        if (result is InvokeError) {
            result.throwable.handleError(
                errorHandler = ViewHealthIdErrorHandler(viewModel),
                uiHandler = NoOpResultHandler
            )
        }
    }
}
