/*
 * Saves a store inventory draft item, possibly null, on the IO dispatcher. Unlike the delete,
 * document data and item upsert use cases, it takes no PanelRepository and never logs out; its
 * work class only calls saveDraftItem.
 */
package app.dispatch2

import javax.inject.Inject
import data.storeinventory.StoreInventoryRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import kotlinx.coroutines.withContext

class UpsertStoreInventoryDraftItemUseCase @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    val storeInventoryRepository: StoreInventoryRepository
) : Interactor<StoreInventoryItem?>() {


    override suspend fun execute(parameter: StoreInventoryItem?) = with(dispatchers) {
        withContext(ioDispatcher) {
            UpsertStoreInventoryDraftItemWork(this@UpsertStoreInventoryDraftItemUseCase, parameter).invoke()
        }
    }
}
