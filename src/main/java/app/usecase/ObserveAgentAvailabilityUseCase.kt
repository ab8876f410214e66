/*
 * Subject interactor that, for a Unit parameter, returns the panel repository's agent status
 * stream unchanged as its flow.
 */
package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.interactor.SubjectInteractor
import kotlinx.coroutines.flow.Flow

class ObserveAgentAvailabilityUseCase @Inject constructor(
    private val agentRepository: PanelRepository
) : SubjectInteractor<Unit, Any?>() {

    override fun createFlow(parameters: Unit): Flow<Any?> {
        return agentRepository.getAgentStatus()
    }

}
