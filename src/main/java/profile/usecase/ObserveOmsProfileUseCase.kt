package profile.usecase

import app.interactor.SubjectInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import profile.shop.ProfileRepository

class ObserveOmsProfileUseCase(
    private val profileRepository: ProfileRepository
) : SubjectInteractor<Unit, Any>() {

    /**
     * The repository's shop profile flow, without repeats of an unchanged profile.
     */
    override fun createFlow(params: Unit): Flow<Any> {
        return profileRepository.observeShopProfile().distinctUntilChanged()
    }
}
