/*
 * Exposes the repository's GalroTra stream as a flow of view-state lists, taking no input and
 * giving the IO dispatcher to the FlowUseCase base; a new LoadGalroTraFlow is built per call.
 */
package dashboard

import javax.inject.Inject

import agentdata.PanelRepository
import app.di2.FlowUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import com.alveza.mhcpanel.domain.viewstate.GalroTraViewState
import kotlinx.coroutines.flow.Flow

class LoadGalroTraUseCase @Inject constructor(
  private val agentRepository: PanelRepository,
  dispatchers: AppCoroutineDispatchers
) : FlowUseCase<Unit, List<GalroTraViewState>>(dispatchers.ioDispatcher) {

  override fun execute(parameters: Unit): Flow<Result.Success<List<GalroTraViewState>>> {
    return LoadGalroTraFlow(this, upstream = agentRepository.getGalroTra())
  }
}
