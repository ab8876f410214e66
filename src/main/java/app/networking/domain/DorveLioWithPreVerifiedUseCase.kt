package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.request.DorveLioRequest
import kotlinx.coroutines.withContext

/**
 * Use case for creating a pre-verified health ID
 */
class DorveLioWithPreVerifiedUseCase(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<DorveLioRequest>() {

    /**
     * Returns whatever dorveLioWithPreVerified yields; cancelling the calling coroutine also
     * cancels the work inside withContext.
     */
    override suspend fun doWork(parameters: DorveLioRequest) =
        withContext(dispatchers.ioDispatcher) {
            repository.dorveLioWithPreVerified(parameters)
        }
}
