/*
 * Fetches a profile by handing the request to the health repository on the IO dispatcher and
 * returning the repository's FetchProfileResponse unchanged.
 */
package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.dispatchers.AppCoroutineDispatchers
import app.invoke.result.InvokeUseCase
import app.healthid.model.FetchProfileResponse
import app.request.FetchProfileRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FetchProfileUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : InvokeUseCase<FetchProfileRequest, FetchProfileResponse>() {
    override suspend fun execute(request: FetchProfileRequest): FetchProfileResponse {
        // withContext suspends the caller until the repository call finishes and rethrows any
        // exception from it, so failures reach the caller.
        return withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.fetchProfile(request)
        }
    }
}
