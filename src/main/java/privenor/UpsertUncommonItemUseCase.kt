/*
 * Passes a pair of strings, in order, to the repository's updateUserDetail.
 */
package privenor

import javax.inject.Inject
import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import kotlinx.coroutines.withContext

class UpsertUncommonItemUseCase @Inject constructor(
  private val agentRepository: PanelRepository,
  private val dispatchers: AppCoroutineDispatchers
) : Interactor<Pair<String, String>>() {

  override suspend fun execute(params: Pair<String, String>) {
    // Runs the write on the I/O dispatcher; execute suspends until it finishes.
    withContext(dispatchers.ioDispatcher) {
      agentRepository.updateUserDetail(params.first, params.second)
    }
  }
}
