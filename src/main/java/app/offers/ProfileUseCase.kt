package app.offers

import app.interactor.SubjectInteractor
import kotlinx.coroutines.flow.Flow
import profile.shop.ProfileRepository

class ProfileUseCase(
    private val profileRepository: ProfileRepository,
) : SubjectInteractor<Unit, Any>() {

    /**
     * The Unit parameter carries nothing; the flow comes straight from the repository.
     */
    override fun createFlow(params: Unit): Flow<Any> {
        return profileRepository.getProfileMedicineCategories()
    }
}
