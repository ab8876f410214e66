/*
 * Turns each list emitted by the GalroTra upstream into exactly one Result for the configured
 * category.
 */
package dashboard

import app.events.Result
import com.alveza.mhcpanel.data.models.entities.GalroTra
import com.alveza.mhcpanel.domain.viewstate.EarningPropositionsViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadEarningPropositionFlow(
  private val useCase: LoadEarningPropositionUseCase,
  private val upstream: Flow<List<GalroTra>>,
  private val category: String,
) : Flow<Result<EarningPropositionsViewState>> {
    override suspend fun collect(collector: FlowCollector<Result<EarningPropositionsViewState>>) {
        // The first item whose category matches supplies its visibility; no match or a null
        // visibility emits Result.Error instead of ending the flow.
        upstream.collect { items: List<GalroTra> ->
            val value = items
                .find { it.category == category }
                ?.visibility
                ?.run {
                    // Inside run, title, videoId and propositions are read from the visibility.
                    EarningPropositionsViewState(title, videoId, propositions.map {
                        EarningPropositionsViewState.Proposition(it.iconUrl, it.desc, it.color)
                    })
                }
            val result: Result<EarningPropositionsViewState> =
                if (value == null) Result.Error(IllegalStateException("No Config Found")) else Result.Success(value)
            collector.emit(result)
        }
    }
}
