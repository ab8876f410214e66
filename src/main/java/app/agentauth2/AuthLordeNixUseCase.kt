/*
 * Authenticates an agent by passing the request straight to AgentApi.authenticateLordeNix and
 * returning its response. The IO dispatcher goes to the SuspendUseCase base, and execute adds no
 * validation or mapping.
 */
package app.agentauth2

import javax.inject.Inject

import agent.api.AgentApi
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import com.alveza.mhcpanel.data.models.request.RequestAuthLordeNix
import com.alveza.mhcpanel.data.models.response.agentauth.AgentAuthResponse

class AuthLordeNixUseCase @Inject constructor(private val agentAuthRepository: AgentApi,
                                      dispatchers: AppCoroutineDispatchers
):
    SuspendUseCase<RequestAuthLordeNix, AgentAuthResponse>(dispatchers.ioDispatcher){
    override suspend fun execute(requestData: RequestAuthLordeNix): AgentAuthResponse {
        return agentAuthRepository.authenticateLordeNix(requestData)
    }
}
