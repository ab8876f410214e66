/*
 * Builds a paged flow of store inventory items for an optional search word. createFlow gives the
 * caller's PagingConfig to a Pager. Its factory builds a new ListStoreInventoryPagingSource on
 * each refresh. Each request starts at page 0 with the config's page size, and searchWord is
 * passed through unchanged, null included.
 */
package app.dispatch2

import javax.inject.Inject
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import data.storeinventory.StoreInventoryRepository
import app.interactor.ResultInteractor
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import kotlinx.coroutines.flow.Flow

class ListStoreInventoryPager @Inject constructor(val storeInventoryRepository: StoreInventoryRepository) : ResultInteractor<ListStoreInventoryPager.ListStoreInventoryParams, StoreInventoryItem>() {

    override fun createFlow(param: ListStoreInventoryParams): Flow<PagingData<StoreInventoryItem>> {
        return Pager(config = param.pagingConfig, pagingSourceFactory = ListStoreInventoryPagingSourceFactory(param, this)).flow
    }

    data class ListStoreInventoryParams(val pagingConfig: PagingConfig, val searchWord: String? = null) {
        override fun toString() = "Params(pagingConfig=$pagingConfig, searchWord=$searchWord)"
    }
}
