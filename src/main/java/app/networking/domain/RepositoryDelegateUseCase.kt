package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.request.ProfileRequest

class RepositoryDelegateUseCase(
    private val repository: HealthRepository,
) : InvokeUseCase<ProfileRequest, ProfileBaseResponse?>() {
    /**
     * No dispatcher switch here: getProfile runs on whatever context the caller invokes this from.
     */
    override suspend fun execute(request: ProfileRequest) =
        repository.getProfile(request)
}
