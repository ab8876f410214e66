package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.interactor.SubjectInteractor
import gb0.o0_2
import kotlinx.coroutines.flow.Flow

class ObserveAgentIdUseCase @Inject constructor(
        private val agentRepository: PanelRepository
): SubjectInteractor<Unit, String?>() {

    override fun createFlow(parameters: Unit): Flow<String?> {
        // The id stream is derived from the auth token flow through o0_2.
        return o0_2(agentRepository.getAuthToken())
    }

}
