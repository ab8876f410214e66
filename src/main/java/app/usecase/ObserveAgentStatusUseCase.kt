/*
 * Flow use case that hands the computation dispatcher to its base class. For a Unit parameter it
 * returns the panel repository's agent profile stream of Result values unchanged.
 */
package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.di2.FlowUseCase
import app.events.Result
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.entities.agent.AgentProfile
import kotlinx.coroutines.flow.Flow

class ObserveAgentStatusUseCase @Inject constructor(
        private val agentRepository: PanelRepository,
        dispatchers: AppCoroutineDispatchers
): FlowUseCase<Unit, AgentProfile?>(dispatchers.computationDispatcher) {

    override fun execute(parameters: Unit): Flow<Result<AgentProfile?>> {
        return agentRepository.getAgentProfile()
    }

}
