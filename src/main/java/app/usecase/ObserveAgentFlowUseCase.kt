/*
 * Publishes the repository's user-id stream, whose values may be null, through a
 * SubjectInteractor.
 */
package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.interactor.SubjectInteractor

class ObserveAgentFlowUseCase @Inject constructor(
    private val agentRepository: PanelRepository
) : SubjectInteractor<Unit, String?>() {
    
    /**
     * Needs no parameters.
     */
    override fun createFlow(params: Unit) = agentRepository.getUserId()
}
