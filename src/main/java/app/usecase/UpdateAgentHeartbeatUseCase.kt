package app.usecase

import agentdata.PanelRepository
import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers

class UpdateAgentHeartbeatUseCase(
    dispatchers: AppCoroutineDispatchers,
    private val agentRepository: PanelRepository
) : SuspendUseCase<Long, Unit>(
    dispatchers.ioDispatcher
) {

    /**
     * The Long parameter is passed to deleteItem, the only repository call made.
     */
    override suspend fun execute(parameters: Long) {
        agentRepository.deleteItem(parameters)
    }

}
