package profile.usecase

import app.interactor.SubjectInteractor
import gb0.o0_2
import kotlinx.coroutines.flow.Flow
import profile.shop.ProfileRepository

class ObserveOmsProfileUseCase(
    private val profileRepository: ProfileRepository
) : SubjectInteractor<Unit, Any>() {

    /**
     * Wraps the repository's shop profile flow with o0_2 before exposing it.
     */
    override fun createFlow(params: Unit): Flow<Any> {
        return o0_2(profileRepository.observeShopProfile())
    }
}
