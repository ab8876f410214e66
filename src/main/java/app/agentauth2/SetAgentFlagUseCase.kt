/*
 * Sends a Boolean online status to AgentApi.updateOnlineStatus and returns whatever it yields,
 * typed as Any; the base class receives the IO dispatcher.
 */
package app.agentauth2

import javax.inject.Inject

import agent.api.AgentApi
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase

class SetAgentFlagUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val agentAuthRepository: AgentApi
) : SuspendUseCase<Boolean, Any>(dispatchers.ioDispatcher) {
    override suspend fun execute(requestData: Boolean): Any {
        return agentAuthRepository.updateOnlineStatus(requestData)
    }
}
