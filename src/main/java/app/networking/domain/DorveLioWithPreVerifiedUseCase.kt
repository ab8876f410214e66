package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.healthid.model.DorveLioWithPreVerifiedResponse
import app.request.DorveLioRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Use case for creating a pre-verified health ID
 */
class DorveLioWithPreVerifiedUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<DorveLioRequest, DorveLioWithPreVerifiedResponse>() {

    /**
     * Returns whatever dorveLioWithPreVerified yields; cancelling the calling coroutine also
     * cancels the work inside withContext.
     */
    override suspend fun execute(parameters: DorveLioRequest) =
        withContext(dispatchers.ioDispatcher) {
            repository.dorveLioWithPreVerified(parameters)
        }
}
