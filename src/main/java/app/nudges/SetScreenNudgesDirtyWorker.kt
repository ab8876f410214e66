/*
 * Writes the given Boolean as the enabled value of the repository's notification preference,
 * switching to the IO dispatcher so callers may run on the main thread.
 */
package app.nudges

import javax.inject.Inject

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import kotlinx.coroutines.withContext

class SetScreenNudgesDirtyWorker @Inject constructor(
    private val agentRepository: PanelRepository,
    private val dispatchers: AppCoroutineDispatchers,
) : Interactor<Boolean>() {

    override suspend fun execute(params: Boolean) {
        withContext(dispatchers.ioDispatcher) { agentRepository.updateNotificationPreference(enabled = params) }
    }
}
