package app.inventory.listing

import androidx.emoji2.text.k_2
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem

internal suspend fun StoreInventoryListingViewModel.upsertStoreInventoryItemAndNavigate(itemToInsert: StoreInventoryItem) {
    // The item is passed through k_2.B and stored under the key STORE_INVENTORY_ITEM.
    upsertUncommonItemUseCase(Pair("STORE_INVENTORY_ITEM", k_2.B(itemToInsert)))
        .collect(UpsertItemCollector(this))
}
