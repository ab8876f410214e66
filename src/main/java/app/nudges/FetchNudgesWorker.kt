/*
 * Runs the repository's agent profile sync on the IO dispatcher, so callers may invoke it from the
 * main thread; the Unit parameter is ignored.
 */
package app.nudges

import javax.inject.Inject

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import kotlinx.coroutines.withContext

class FetchNudgesWorker @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val agentRepository: PanelRepository,
) : Interactor<Unit>() {

    override suspend fun execute(params: Unit) {
        withContext(dispatchers.ioDispatcher) { agentRepository.syncAgentProfile() }
    }
}
