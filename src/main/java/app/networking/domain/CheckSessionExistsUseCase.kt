/*
 * Asks the repository whether a session exists, runs the call on the IO dispatcher and returns the
 * response unchanged.
 */
package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.healthid.model.CheckSessionExistsResponse
import app.request.CheckSessionExistsRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Use case for checking if a session exists.
 */
class CheckSessionExistsUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<CheckSessionExistsRequest, CheckSessionExistsResponse>() {

    override suspend fun execute(parameters: CheckSessionExistsRequest) =
        withContext(dispatchers.ioDispatcher) {
            // Any exception from the repository passes out of withContext to the caller of
            // execute, because nothing here handles it or retries.
            repository.checkSessionExists(parameters)
        }
}
