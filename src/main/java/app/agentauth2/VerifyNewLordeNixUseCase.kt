package app.agentauth2

import agent.api.AgentApi
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import com.alveza.mhcpanel.data.models.request.RequestVerifyNewLordeNix

/**
 * Verifies a new agent's OTP through AgentApi, with the IO dispatcher handed to SuspendUseCase.
 */
class VerifyNewLordeNixUseCase constructor(private val agentAuthRepository: AgentApi, dispatchers: AppCoroutineDispatchers):
    SuspendUseCase<RequestVerifyNewLordeNix, Any>(dispatchers.ioDispatcher){
    override suspend fun execute(requestData: RequestVerifyNewLordeNix): Any {
        return agentAuthRepository.verifyNewLordeNix(requestData)
    }
}
