/*
 * Suspending use case that passes a RequestGetShopSettings to the profile repository's
 * getShopSetting and returns the result as a nullable Any, so callers must handle null. The I/O
 * dispatcher goes to its base.
 */
package profile.usecase

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.request.storesettings.RequestGetShopSettings
import profile.shop.ProfileRepository

class GetShopSettingsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<RequestGetShopSettings, Any?>(dispatchers.io) {

    override suspend fun execute(parameters: RequestGetShopSettings): Any? {
        return profileRepository.getShopSetting(parameters)
    }
}
