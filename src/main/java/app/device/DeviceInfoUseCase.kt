package app.device

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.location.ContactApi

/**
 * Runs resolveAddress with the ioDispatcher handed to SuspendUseCase.
 */
class DeviceInfoUseCase(
    private val androidRepository : ContactApi,
    dispatchers: AppCoroutineDispatchers,
): SuspendUseCase<Pair<Double, Double>, String>(dispatchers.ioDispatcher){
    override suspend fun execute(parameters: Pair<Double, Double>): String {
      // The pair is forwarded unchanged; the repository's string is returned as is.
      return  androidRepository.resolveAddress(parameters)
    }
}
