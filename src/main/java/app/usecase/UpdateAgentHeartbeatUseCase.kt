/*
 * Suspend use case that is given the IO dispatcher. It passes the supplied Long straight to the
 * panel repository's deleteItem and returns Unit.
 */
package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers

class UpdateAgentHeartbeatUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val agentRepository: PanelRepository
) : SuspendUseCase<Long, Unit>(
    dispatchers.ioDispatcher
) {

    override suspend fun execute(parameters: Long) {
        agentRepository.deleteItem(parameters)
    }

}
