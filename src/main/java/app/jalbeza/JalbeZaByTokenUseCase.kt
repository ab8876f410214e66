/*
 * Performs a direct login with the given request, running the call on the I/O dispatcher.
 */
package app.jalbeza

import javax.inject.Inject
import agent.api.AgentApi
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import com.alveza.mhcpanel.data.models.request.directlogin.DirectLoginRequest
import kotlinx.coroutines.withContext

@Suppress("CanBeParameter")
class JalbeZaByTokenUseCase @Inject constructor(
    private val agentAuthRepository: AgentApi,
    private val dispatchers: AppCoroutineDispatchers
): Interactor<DirectLoginRequest>() {

    override suspend fun execute(params: DirectLoginRequest) {
        // withContext suspends the caller until directLogin returns; its result is dropped, so
        // execute yields Unit.
        withContext(dispatchers.ioDispatcher) {
            agentAuthRepository.directLogin(params)
        }
    }
}
