/*
 * Checks an agent VPA request through the repository and returns a typed ValidateAgentVpaResponse
 * via InvokeResultInteractor.
 */
package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.interactor.InvokeResultInteractor
import com.alveza.mhcpanel.data.models.request.agent.RequestValidateAgentVPA
import com.alveza.mhcpanel.data.models.response.agent.ValidateAgentVpaResponse

/**
 * Unlike the other use cases, it receives no dispatcher, so which thread it runs on rests with the
 * base class or the repository.
 */
class ValidateAgentVpaUseCase @Inject constructor(
    private val agentRepository: PanelRepository
) : InvokeResultInteractor<RequestValidateAgentVPA, ValidateAgentVpaResponse>() {
    override suspend fun execute(parameters: RequestValidateAgentVPA) =
        agentRepository.validateAgentVpa(parameters)
}
