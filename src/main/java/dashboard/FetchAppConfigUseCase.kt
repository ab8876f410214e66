/*
 * Runs FetchAppConfigCoroutine on the IO dispatcher, so clearing the agent repository cache
 * happens off the caller's thread; the Unit parameter is ignored.
 */
package dashboard

import javax.inject.Inject

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import kotlinx.coroutines.withContext

class FetchAppConfigUseCase @Inject constructor(
  private val dispatchers: AppCoroutineDispatchers,
  val agentRepository: PanelRepository
) : Interactor<Unit>() {

    override suspend fun execute(params: Unit) {
	    withContext(dispatchers.ioDispatcher) {
	      FetchAppConfigCoroutine(this@FetchAppConfigUseCase).invokeSuspend()
      }
    }
}
