/*
 * Wraps a flow of generic stored items so that collecting it yields parsed StoreInventoryItem
 * values. Each collect call wraps the downstream collector in a new DraftOrExistingItemCollector
 * and collects upstream through it.
 */
package addupdate

import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DraftOrExistingItemFlow(private val upstream: Flow<UncertainCommonItem?>) : Flow<StoreInventoryItem?> {
    override suspend fun collect(collector: FlowCollector<StoreInventoryItem?>) {
        val newCollector = DraftOrExistingItemCollector(collector)
        upstream.collect(newCollector)
    }
}
