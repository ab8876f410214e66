package app.agentauth

import javax.inject.Inject

import agent.api.AgentApi
import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.request.RequestAgentRegistration
import com.alveza.mhcpanel.data.models.response.agentauth.AgentAuthResponse

/**
 * Register Agent Use case, registers an agent through the agent auth repository
 *
 * @param agentAuthRepository Agent Auth Repository
 */
class RegisterAgentUseCase @Inject constructor(
    private val agentAuthRepository: AgentApi,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<RequestAgentRegistration, AgentAuthResponse?>(dispatchers.ioDispatcher) {

    /**
     * Execute Register Agent Use Case.
     *
     * @param params registration request
     * @return registration result from the repository
     */
    override suspend fun execute(params: RequestAgentRegistration): AgentAuthResponse? {
        // A null from the API is passed on unchanged, so callers must handle a missing
        // registration response themselves.
        return agentAuthRepository.registerAgent(params)
    }
}
