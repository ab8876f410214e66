package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.dispatchers.AppCoroutineDispatchers
import app.invoke.result.InvokeUseCase
import app.request.FetchProfileRequest
import kotlinx.coroutines.withContext

class FetchProfileUseCase constructor(
    private val repository: HealthRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : InvokeUseCase<FetchProfileRequest, ProfileBaseResponse?>() {
    /**
     * Null from the repository is passed through unchanged, so callers must handle a missing
     * profile themselves; the call runs on the IO dispatcher.
     */
    override suspend fun execute(request: FetchProfileRequest): ProfileBaseResponse? {
        return withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.fetchProfile(request)
        }
    }
}
