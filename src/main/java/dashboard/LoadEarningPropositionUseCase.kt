/*
 * Builds the earning-proposition flow for the category given as the parameter, over the
 * repository's GalroTra stream, and hands the IO dispatcher to the FlowUseCase base.
 */
package dashboard

import javax.inject.Inject

import agentdata.PanelRepository
import app.di2.FlowUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import com.alveza.mhcpanel.domain.viewstate.EarningPropositionsViewState
import kotlinx.coroutines.flow.Flow

class LoadEarningPropositionUseCase @Inject constructor(
  private val agentRepository: PanelRepository,
  dispatchers: AppCoroutineDispatchers
) : FlowUseCase<String, EarningPropositionsViewState>(dispatchers.ioDispatcher) {

  override fun execute(parameters: String): Flow<Result<EarningPropositionsViewState>> {
    return LoadEarningPropositionFlow(this, upstream = agentRepository.getGalroTra(), category = parameters)
  }
}
