/*
 * Suspending use case that sends an OmsProfile to the repository's updateProfileShop and maps the
 * reply back with toOmsProfile. Callers receive the profile as the repository answered, not the
 * one they sent.
 */
package profile.usecase

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.data.models.entities.toOmsProfile
import profile.shop.ProfileRepository

class UpdateShopProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<OmsProfile, OmsProfile>(dispatchers.io) {

    override suspend fun execute(parameters: OmsProfile): OmsProfile {
        return profileRepository.updateProfileShop(parameters).toOmsProfile()
    }
}
