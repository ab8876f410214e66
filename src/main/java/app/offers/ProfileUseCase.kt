/*
 * Interactor whose flow, for a Unit parameter, is the repository's profile medicine categories
 * stream, returned unchanged as ProfileDiscounts lists.
 */
package app.offers

import app.interactor.SubjectInteractor
import com.alveza.mhcpanel.data.models.entities.ProfileDiscounts
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import profile.shop.ProfileRepository

class ProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) : SubjectInteractor<Unit, List<ProfileDiscounts>>() {

    override fun createFlow(params: Unit): Flow<List<ProfileDiscounts>> {
        return profileRepository.getProfileMedicineCategories()
    }
}
