/*
 * Runs on the IO dispatcher and returns the repository's isSessionValid result. It ignores its
 * Unit parameter and makes the call through a ClearRecentSearchWork built around this use case.
 */
package recentsearch

import javax.inject.Inject

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.ResultInteractor2
import kotlinx.coroutines.withContext

class ClearRecentSearchUseCase @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    val agentRepository: PanelRepository
) : ResultInteractor2<Unit, Any>() {

    override suspend fun execute(parameters: Unit) = withContext(dispatchers.ioDispatcher) {
        ClearRecentSearchWork(this@ClearRecentSearchUseCase).doWork()
    }
}
