/*
 * Use case that, on the IO dispatcher, passes its String parameter to the repository's
 * updateDeviceToken and returns Unit.
 */
package recentsearch

import javax.inject.Inject

import agentdata.PanelRepository as AgentRepository
import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers

class StoreRecentSearchWord @Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val agentRepository: AgentRepository
) : SuspendUseCase<String, Unit>(
    appCoroutineDispatchers.ioDispatcher
) {
    override suspend fun execute(parameters: String): Unit {
         agentRepository.updateDeviceToken(parameters)
    }
}
