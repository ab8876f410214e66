/*
 * Runs a session-exists request through the view model's repository and reacts to each reported
 * status: success hands the response to onResult, and an error goes to the shared error handlers.
 */
package app.healthid

import app.networking.result.handleError
import kotlinx.coroutines.flow.update
import app.healthid.model.CheckSessionExistsResponse
import app.request.CheckSessionExistsRequest
import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeSuccess
import app.invoke.result.watchStatus

internal suspend fun checkSessionCoroutine(
    viewModel: HealthIdViewModel,
    request: CheckSessionExistsRequest,
    onResult: (CheckSessionExistsResponse) -> Unit
) = viewModel.authRepository(request).watchStatus {
        // This runs for every status, so isLoading also drops back to false on success or error.
        val loading = this is InvokeLoading
        viewModel.isLoading.update { loading }
        if(this is InvokeSuccess) {
            val response = data
            onResult(response)
        }
        if(this is InvokeError)
            throwable.handleError(
                ServerErrorHandler(viewModel),
                ViewModelResultForwarder(viewModel),
            )
    }
