package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.healthid.model.GetStatsResponse
import app.request.ProfileRequest
import javax.inject.Inject

class RepositoryDelegateUseCase @Inject constructor(
    private val repository: HealthRepository,
) : InvokeUseCase<ProfileRequest, GetStatsResponse>() {
    /**
     * No dispatcher switch here: getStats runs on whatever context the caller invokes this from.
     */
    override suspend fun execute(request: ProfileRequest) =
        repository.getStats(request)
}
