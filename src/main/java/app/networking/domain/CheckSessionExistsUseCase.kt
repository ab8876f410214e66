package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.request.CheckSessionExistsRequest
import kotlinx.coroutines.withContext

/**
 * Use case for checking if a session exists.
 */
class CheckSessionExistsUseCase(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<CheckSessionExistsRequest>() {

    /**
     * The repository result becomes this use case's result; the caller resumes in its own context
     * after withContext.
     */
    override suspend fun doWork(parameters: CheckSessionExistsRequest) =
        withContext(dispatchers.ioDispatcher) {
            repository.checkSessionExists(parameters)
        }
}
