/*
 * Unwraps each Result of dashboard items from upstream with mapResult, passing an empty list as
 * its argument, so collectors receive plain item lists, one per upstream emission.
 */
package dashboard

import app.events.Result
import app.events.mapResult
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveDashboardConfigFlow(private val upstream: Flow<Result<List<DashboardConfig.DashboardItem>>>) : Flow<List<DashboardConfig.DashboardItem>> {
    override suspend fun collect(collector: FlowCollector<List<DashboardConfig.DashboardItem>>) {
        upstream.collect { items: Result<List<DashboardConfig.DashboardItem>> ->
            collector.emit(items.mapResult(emptyList()))
        }
    }
}
