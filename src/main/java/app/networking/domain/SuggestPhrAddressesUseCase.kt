/*
 * Fetches PHR address suggestions for the given request from the repository and moves the call to
 * the IO dispatcher.
 */
package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.healthid.model.SuggestPhrAddressesResponse
import app.request.SuggestPhrAddressesRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Use case for suggesting PHR addresses
 */
class SuggestPhrAddressesUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<SuggestPhrAddressesRequest, SuggestPhrAddressesResponse>() {

    /**
     * Each call sends a fresh request to the repository, because this class keeps no state or
     * cache between calls.
     */
    override suspend fun execute(parameters: SuggestPhrAddressesRequest) =
        withContext(dispatchers.ioDispatcher) {
            repository.suggestPhrAddresses(parameters)
        }
}
