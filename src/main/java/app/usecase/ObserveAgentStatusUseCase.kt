package app.usecase

import agentdata.PanelRepository
import app.di2.FlowUseCase
import app.events.Result
import app.dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow

class ObserveAgentStatusUseCase(
        private val agentRepository: PanelRepository,
        dispatchers: AppCoroutineDispatchers
): FlowUseCase<Unit, Any?>(dispatchers.computationDispatcher) {

    /**
     * Status here is the agent profile stream from getAgentProfile, passed through unchanged.
     */
    override fun execute(parameters: Unit): Flow<Result<Any?>> {
        return agentRepository.getAgentProfile()
    }

}
