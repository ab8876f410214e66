/*
 * Despite the class name, the only action is logging the agent out through the repository, run on
 * the IO dispatcher.
 */
package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import kotlinx.coroutines.withContext

class FetchAgentDataUseCase @Inject constructor(
    private val agentRepository: PanelRepository,
    private val dispatchers: AppCoroutineDispatchers
) : Interactor<Unit>() {
    override suspend fun execute(parameters: Unit) {
        withContext(dispatchers.ioDispatcher) {
            // The dispatcher switch happens here with withContext, because the Interactor base is
            // not given a dispatcher.
            agentRepository.logout()
        }
    }
}
