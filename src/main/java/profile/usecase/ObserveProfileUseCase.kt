/*
 * Flow use case that returns the profile repository's stream of payment mode lists as Result
 * values, unchanged. Unlike the I/O-bound use cases beside it, it passes the computation
 * dispatcher to its base.
 */
package profile.usecase

import javax.inject.Inject

import app.di2.FlowUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import kotlinx.coroutines.flow.Flow
import profile.shop.ProfileRepository
import com.alveza.mhcpanel.data.models.entities.ProfilePaymentModes

class ObserveProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    dispatchers: AppCoroutineDispatchers
) :
    FlowUseCase<Unit, List<ProfilePaymentModes>>(dispatchers.computation) {

    override fun execute(parameters: Unit): Flow<Result<List<ProfilePaymentModes>>> {
        return profileRepository.getProfilePaymentModes()
    }
}
