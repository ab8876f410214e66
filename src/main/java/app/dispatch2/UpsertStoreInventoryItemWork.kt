/*
 * Upserts and then logs out in sequence; an exception from the upsert propagates before logout
 * runs. invoke returns logout's result.
 */
package app.dispatch2

import com.alveza.mhcpanel.data.models.request.inventory.UpsertStoreInventoryItemRequest

class UpsertStoreInventoryItemWork(private val useCase: UpsertStoreInventoryItemUseCase, private val request: UpsertStoreInventoryItemRequest) {

    suspend operator fun invoke() = run {
        useCase.storeInventoryRepository.upsertStoreInventoryItem(request)
        useCase.agentRepository.logout()
    }
}
