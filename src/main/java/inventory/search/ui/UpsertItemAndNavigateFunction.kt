/*
 * Forwards each item to the view model's upsertStoreInventoryItemAndNavigate and holds no state
 * besides the view model.
 */
package inventory.search.ui

import app.inventory.search.StoreInventorySearchViewModel
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem

class UpsertItemAndNavigateFunction(private val viewModel: StoreInventorySearchViewModel) :
    (StoreInventoryItem) -> Unit {
    override fun invoke(p1: StoreInventoryItem) {
        viewModel.upsertStoreInventoryItemAndNavigate(p1)
    }
}
