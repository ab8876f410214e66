/*
 * Resolves a map coordinate and an optional string into an address string by passing the pair to
 * ContactApi.resolveAddress, with the IO dispatcher handed to the SuspendUseCase base.
 */
package app.device

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.location.ContactApi
import com.google.android.gms.maps.model.LatLng

class DeviceInfoUseCase @Inject constructor(
    private val androidRepository : ContactApi,
    dispatchers: AppCoroutineDispatchers,
): SuspendUseCase<Pair<LatLng, String?>, String>(dispatchers.ioDispatcher){
    override suspend fun execute(parameters: Pair<LatLng, String?>): String {
      return  androidRepository.resolveAddress(parameters)
    }
}
