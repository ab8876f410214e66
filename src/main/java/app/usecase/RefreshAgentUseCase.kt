/*
 * Exposes the repository's refreshConfig call as a no-argument use case, passing the IO dispatcher
 * to the SuspendUseCase base.
 */
package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase

class RefreshAgentUseCase @Inject constructor(
    private val agentRepository: PanelRepository,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<Unit, Any?>(dispatchers.ioDispatcher){
    /**
     * The untyped result is returned unchanged.
     */
    override suspend fun execute(parameters: Unit) = agentRepository.refreshConfig()
}
