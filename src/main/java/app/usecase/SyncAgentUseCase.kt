/*
 * Triggers the repository's syncData as a no-argument use case, passing the IO dispatcher to the
 * SuspendUseCase base.
 */
package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase

class SyncAgentUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val agentRepository: PanelRepository
) : SuspendUseCase<Unit, Unit>(dispatcher = dispatchers.ioDispatcher) {
    
    /**
     * Declared to return Unit, so any value syncData produces is dropped.
     */
    override suspend fun execute(parameters: Unit) {
        agentRepository.syncData()
    }
}
