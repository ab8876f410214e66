/*
 * Fetches linked members through the view model and stores them in linkedMembers. A missing member
 * list becomes an empty list, and errors go to the shared server and result handlers.
 */
package app.healthid

import app.networking.result.handleError
import app.request.ListMembersRequest
import app.invoke.result.InvokeError
import app.invoke.result.InvokeSuccess
import app.invoke.result.watchStatus

internal suspend fun listMembersCoroutine(
    viewModel: HealthIdViewModel,
    request: ListMembersRequest,
) = viewModel.userPreferences(request)
    .watchStatus {
        if(this is InvokeSuccess) {
            val response = data
            viewModel.linkedMembers.value = response.members ?: emptyList()
        }
        if(this is InvokeError)
            throwable.handleError(
                ServerErrorHandler(viewModel),
                ReportResultForwarder(viewModel),
            )
    }
