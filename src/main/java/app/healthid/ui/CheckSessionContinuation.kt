/*
 * Runs the check-session use case for a request and sends each status its flow emits to a
 * CheckSessionWatcher.
 */
package app.healthid.ui

import app.invoke.result.watchStatus
import app.request.CheckSessionExistsRequest

suspend fun checkSession(
    viewModel: ViewHealthIdViewModel,
    request: CheckSessionExistsRequest,
    onResult: (Boolean) -> Unit
) {
    val flow = viewModel.checkSessionExistsUseCase(request)
    flow.watchStatus(CheckSessionWatcher(viewModel, onResult))
}
