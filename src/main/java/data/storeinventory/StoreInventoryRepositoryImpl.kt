/*
 * Implements the store inventory repository: remote operations go through the API service, each
 * result passed through unwrapResponse, while a single draft item lives in a local store. The
 * draft is saved under the first stored record's id, cleared on null, and observed as a flow
 * reduced to its first element or null.
 */
package data.storeinventory

import app.cache.StoreInventoryItemRepository
import app.dispatchers.AppCoroutineDispatchers
import app.paging.unwrapResponse
import remote.ApiService as MhcApiService
import com.google.gson.JsonObject
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.data.models.request.inventory.ListStoreInventoryRequest
import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import com.alveza.mhcpanel.data.models.request.inventory.UpsertStoreInventoryItemRequest
import com.alveza.mhcpanel.data.models.response.inventory.ListStoreInventoryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject

class StoreInventoryRepositoryImpl @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val retrofitMasterServerApis: MhcApiService,
    private val boxStoreInventoryDraftItem: StoreInventoryItemRepository,
) : StoreInventoryRepository {

    override suspend fun fetchStoreInventory(request: ListStoreInventoryRequest): ListStoreInventoryResponse {
        return retrofitMasterServerApis.listStoreInventory(
            request
        ).unwrapResponse()
    }

    override suspend fun upsertStoreInventoryItem(request: UpsertStoreInventoryItemRequest) {
        retrofitMasterServerApis.upsertStoreInventoryItem(request).unwrapResponse()
    }

    /**
     * The id is sent as a JSON body with a single spid property, e.g. spid 42 gives {"spid":42}.
     */
    override suspend fun deleteStoreInventoryItem(spid: Int) {
        retrofitMasterServerApis.deleteInventoryItem(
            JsonObject().apply { addProperty("spid", spid) },
        ).unwrapResponse()
    }

    override suspend fun saveDraftItem(item: StoreInventoryItem?): Long {
        return if (item != null) {

            // Copies the first stored draft's obId onto the incoming item, so the save reuses that
            // existing record's id rather than the item's own.
            boxStoreInventoryDraftItem.findFirst()?.let {
                item.obId = it.obId
            }
             boxStoreInventoryDraftItem.save(item)
        } else {
            // A null item means no draft: every stored draft is removed and 0 is returned in place
            // of an id.
            boxStoreInventoryDraftItem.removeAll()
            0
        }
    }

    override fun observeStoreInventoryDraftItem(): Flow<StoreInventoryItem?> {
        // The query has no conditions, so the observed list holds every stored draft; the IO
        // dispatcher is passed in for observing.
        val query = boxStoreInventoryDraftItem.queryBuilder().build()
        return DraftItemFlow(
            boxStoreInventoryDraftItem.observableFlow(
                query = query,
                dispatcher = dispatchers.ioDispatcher
            )
        )
    }

    override suspend fun updateBulkUploadDocumentData(request: UpdateDocumentDataRequest) {
        retrofitMasterServerApis.updateDocumentData(request).unwrapResponse()
    }
}

// Emits the first item of each upstream list, or null when the list is empty.
private class DraftItemFlow(
    private val upstream: Flow<List<StoreInventoryItem>>,
) : Flow<StoreInventoryItem?> {
    /**
     * Each collection starts its own upstream collection, forwarding through a fresh wrapper
     * around this collector.
     */
    override suspend fun collect(collector: FlowCollector<StoreInventoryItem?>) {
        upstream.collect(DraftItemCollector(collector))
    }

    private class DraftItemCollector(
        private val downstream: FlowCollector<StoreInventoryItem?>,
    ) : FlowCollector<List<StoreInventoryItem>> {
        override suspend fun emit(value: List<StoreInventoryItem>) {
            // An upstream [a, b] emits a; an empty list emits null.
            downstream.emit(value.firstOrNull())
        }
    }
}
