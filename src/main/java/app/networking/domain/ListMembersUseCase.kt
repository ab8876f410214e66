/*
 * Lists members by passing the request to the health repository on the IO dispatcher and returning
 * its ListMembersResponse as is.
 */
package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.dispatchers.AppCoroutineDispatchers
import app.invoke.result.InvokeUseCase
import app.healthid.model.ListMembersResponse
import app.request.ListMembersRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ListMembersUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : InvokeUseCase<ListMembersRequest, ListMembersResponse>() {
    override suspend fun execute(request: ListMembersRequest): ListMembersResponse {
        // The caller suspends until the IO call completes; exceptions thrown by the repository are
        // rethrown here rather than caught.
        return withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.listMembers(request)
        }
    }
}
