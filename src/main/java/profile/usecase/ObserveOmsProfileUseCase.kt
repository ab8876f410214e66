/*
 * Turns the profile repository's shop profile stream into a flow of nullable OmsProfile values for
 * its SubjectInteractor base, taking no parameters.
 */
package profile.usecase

import javax.inject.Inject

import app.interactor.SubjectInteractor
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import profile.shop.ProfileRepository

class ObserveOmsProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : SubjectInteractor<Unit, OmsProfile?>() {

    /**
     * The repository's shop profile flow, without repeats of an unchanged profile.
     */
    override fun createFlow(params: Unit): Flow<OmsProfile?> {
        // Repeats are judged by equals, so a re-emitted profile with equal content, or a second
        // null in a row, is dropped.
        return profileRepository.observeShopProfile().distinctUntilChanged()
    }
}
