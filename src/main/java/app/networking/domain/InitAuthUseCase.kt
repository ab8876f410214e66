/*
 * Starts authentication by passing the request to the health repository on the IO dispatcher.
 */
package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.dispatchers.AppCoroutineDispatchers
import app.invoke.result.TimedUseCase
import app.request.InitAuthRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

class InitAuthUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : TimedUseCase<InitAuthRequest>() {
    override suspend fun execute(request: InitAuthRequest) {
        // Since execute returns Unit, this return yields Unit; any value from initAuth is
        // discarded, and exceptions propagate.
        return withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.initAuth(request)
        }
    }
}
