/*
 * Turns each stored generic item into a StoreInventoryItem by parsing its data string as JSON with
 * Gson, then passes the result downstream.
 */
package addupdate

import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem
import kotlinx.coroutines.flow.FlowCollector

class DraftOrExistingItemCollector(private val collector: FlowCollector<StoreInventoryItem?>) : FlowCollector<UncertainCommonItem?> {
    override suspend fun emit(value: UncertainCommonItem?) {
        // A null item or null data gives null, and that null is still emitted downstream.
        val data: StoreInventoryItem? = value?.let { uncertainCommonItem ->
            uncertainCommonItem.data?.let { data ->
                Gson().fromJson(data, StoreInventoryItemTypeToken().type) as StoreInventoryItem
            }
        }
        collector.emit(data)
    }
}
