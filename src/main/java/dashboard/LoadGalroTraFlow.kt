/*
 * Maps every GalroTra list from upstream into a Result.Success of view states carrying obId,
 * category, title, desc and iconUrl; there is no error branch, and an empty list emits an empty
 * success.
 */
package dashboard

import app.events.Result
import com.alveza.mhcpanel.data.models.entities.GalroTra
import com.alveza.mhcpanel.domain.viewstate.GalroTraViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadGalroTraFlow(
  private val useCase: LoadGalroTraUseCase,
  private val upstream: Flow<List<GalroTra>>
) : Flow<Result.Success<List<GalroTraViewState>>> {
  override suspend fun collect(collector: FlowCollector<Result.Success<List<GalroTraViewState>>>) {
    upstream.collect { items: List<GalroTra> ->
      collector.emit(Result.Success(items.map {
        GalroTraViewState(it.obId, it.category, it.title, it.desc, it.iconUrl)
      }))
    }

  }
}
