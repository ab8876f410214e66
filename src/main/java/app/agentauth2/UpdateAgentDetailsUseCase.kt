/*
 * Updates agent details through AgentApi.updateAgent and returns the result untyped, as Any.
 */
package app.agentauth2

import javax.inject.Inject

import agent.api.AgentApi
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import com.alveza.mhcpanel.data.models.request.RequestAgentUpdate
import kotlinx.coroutines.withContext

class UpdateAgentDetailsUseCase @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val agentAuthRepository: AgentApi
):InvokeResultInteractor<RequestAgentUpdate,Any>(){
    override suspend fun execute(requestData: RequestAgentUpdate): Any {
        // The base constructor takes no dispatcher, so execute itself moves the API call onto the
        // IO dispatcher.
        return withContext(dispatchers.ioDispatcher)
        {
            agentAuthRepository.updateAgent(requestData)
        }
    }
}
