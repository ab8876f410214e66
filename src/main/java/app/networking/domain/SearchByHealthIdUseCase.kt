package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.request.SearchByHealthIdRequest
import kotlinx.coroutines.withContext

/**
 * Use case for searching existing ABHA accounts by health ID
 */
class SearchByHealthIdUseCase(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<SearchByHealthIdRequest>() {

    /**
     * Returns the repository result as is; withContext switches to dispatchers.ioDispatcher for
     * the call, then back.
     */
    override suspend fun doWork(parameters: SearchByHealthIdRequest) =
        withContext(dispatchers.ioDispatcher) {
            repository.searchByHealthId(parameters)
        }
}
