/*
 * Runs a JalvaRiaRequest on the io dispatcher supplied to SuspendUseCase and returns whatever the
 * agent API's login call returns, typed as Any?.
 */
package jalvaria

import javax.inject.Inject

import agent.api.AgentApi
import com.alveza.mhcpanel.data.models.request.truecaller.JalvaRiaRequest
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase

class JalvaRiaUseCase @Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val agentAuthRepository: AgentApi
) : SuspendUseCase<JalvaRiaRequest, Any?>(appCoroutineDispatchers.io) {

    /**
     * The result is returned unmapped, and exceptions from the API call are not caught in this
     * method.
     */
    override suspend fun execute(parameters: JalvaRiaRequest): Any? {
        return agentAuthRepository.loginWithTrueCaller(parameters)
    }
}
