/*
 * Submits a verification request to AgentApi.verifyNewLordeNix and returns its
 * AgentRegistrationOtpResponse unchanged. The IO dispatcher goes to the SuspendUseCase base, and
 * execute does not catch failures from the API call.
 */
package app.agentauth2

import javax.inject.Inject

import agent.api.AgentApi
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import com.alveza.mhcpanel.data.models.request.RequestVerifyNewLordeNix
import com.alveza.mhcpanel.data.models.response.agentauth.AgentRegistrationOtpResponse

class VerifyNewLordeNixUseCase @Inject constructor(private val agentAuthRepository: AgentApi, dispatchers: AppCoroutineDispatchers):
    SuspendUseCase<RequestVerifyNewLordeNix, AgentRegistrationOtpResponse>(dispatchers.ioDispatcher){
    override suspend fun execute(requestData: RequestVerifyNewLordeNix): AgentRegistrationOtpResponse {
        return agentAuthRepository.verifyNewLordeNix(requestData)
    }
}
