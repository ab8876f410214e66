package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.dispatchers.AppCoroutineDispatchers
import app.invoke.result.TimedUseCase
import app.request.InitAuthRequest
import kotlinx.coroutines.withContext

class InitAuthUseCase constructor(
    private val repository: HealthRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : TimedUseCase<InitAuthRequest, Unit>() {
    override suspend fun execute(request: InitAuthRequest) {
        // The expected return type Unit makes withContext yield Unit, so any value from initAuth
        // is discarded.
        return withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.initAuth(request)
        }
    }
}
