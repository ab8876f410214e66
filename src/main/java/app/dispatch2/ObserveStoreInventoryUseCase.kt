/*
 * Exposes the repository's stream of the store inventory draft item, which may emit null. The Unit
 * parameter is ignored, and no dispatcher is applied here.
 */
package app.dispatch2

import javax.inject.Inject
import data.storeinventory.StoreInventoryRepository
import app.interactor.SubjectInteractor
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import kotlinx.coroutines.flow.Flow

class ObserveStoreInventoryUseCase @Inject constructor(
    private val storeInventoryRepository: StoreInventoryRepository
): SubjectInteractor<Unit, StoreInventoryItem?>() {

    override fun createFlow(parameter: Unit): Flow<StoreInventoryItem?> {
        return storeInventoryRepository.observeStoreInventoryDraftItem()
    }
}
