/*
 * Looks up existing accounts by health ID through the repository on the IO dispatcher and returns
 * the repository's response as it is.
 */
package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.healthid.model.SearchByHealthIdResponse
import app.request.SearchByHealthIdRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Use case for searching existing ABHA accounts by health ID
 */
class SearchByHealthIdUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<SearchByHealthIdRequest, SearchByHealthIdResponse>() {

    override suspend fun execute(parameters: SearchByHealthIdRequest) =
        withContext(dispatchers.ioDispatcher) {
            // The request goes on without any checks, so an empty or malformed health ID reaches
            // the repository unchanged.
            repository.searchByHealthId(parameters)
        }
}
