/*
 * Declares the store inventory data operations: remote fetch, upsert, delete and bulk document
 * update, plus a locally stored single draft item that can be saved, cleared and observed.
 */
package data.storeinventory

import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.data.models.request.inventory.ListStoreInventoryRequest
import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import com.alveza.mhcpanel.data.models.request.inventory.UpsertStoreInventoryItemRequest
import com.alveza.mhcpanel.data.models.response.inventory.ListStoreInventoryResponse
import kotlinx.coroutines.flow.Flow

interface StoreInventoryRepository {
    suspend fun fetchStoreInventory(request: ListStoreInventoryRequest): ListStoreInventoryResponse
    suspend fun upsertStoreInventoryItem(request: UpsertStoreInventoryItemRequest)
    suspend fun deleteStoreInventoryItem(spid: Int)

    /**
     * Passing null clears the stored draft; in the shown implementation that path returns 0.
     */
    suspend fun saveDraftItem(item: StoreInventoryItem?): Long
    /**
     * Emits null whenever no draft is stored.
     */
    fun observeStoreInventoryDraftItem(): Flow<StoreInventoryItem?>

    suspend fun updateBulkUploadDocumentData(request: UpdateDocumentDataRequest)
}
