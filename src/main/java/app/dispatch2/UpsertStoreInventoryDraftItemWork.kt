/*
 * Passes the item straight to saveDraftItem, null included; the use case supplies the IO context.
 */
package app.dispatch2

import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem

class UpsertStoreInventoryDraftItemWork(private val useCase: UpsertStoreInventoryDraftItemUseCase, private val item: StoreInventoryItem?) {

    suspend operator fun invoke() {
        useCase.storeInventoryRepository.saveDraftItem(item)
    }
}
