package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.interactor.SubjectInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveAgentIdUseCase @Inject constructor(
        private val agentRepository: PanelRepository
): SubjectInteractor<Unit, String?>() {

    override fun createFlow(parameters: Unit): Flow<String?> {
        // The id stream is derived from the auth token flow through distinctUntilChanged.
        return agentRepository.getAuthToken().distinctUntilChanged()
    }

}
