package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.request.SuggestPhrAddressesRequest
import kotlinx.coroutines.withContext

/**
 * Use case for suggesting PHR addresses
 */
class SuggestPhrAddressesUseCase(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<SuggestPhrAddressesRequest>() {

    /**
     * The request reaches the repository unchanged and its result is returned; a repository
     * exception propagates out of withContext.
     */
    override suspend fun doWork(parameters: SuggestPhrAddressesRequest) =
        withContext(dispatchers.ioDispatcher) {
            repository.suggestPhrAddresses(parameters)
        }
}
