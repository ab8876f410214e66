package app.inventory.listing

import androidx.emoji2.text.AppHelpers
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem

internal suspend fun StoreInventoryListingViewModel.upsertStoreInventoryItemAndNavigate(itemToInsert: StoreInventoryItem) {
    // The item is passed through AppHelpers.toJson and stored under the key STORE_INVENTORY_ITEM.
    upsertUncommonItemUseCase(Pair("STORE_INVENTORY_ITEM", AppHelpers.toJson(itemToInsert)))
        .collect(UpsertItemCollector(this))
}
