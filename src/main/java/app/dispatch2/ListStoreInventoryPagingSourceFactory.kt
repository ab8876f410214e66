package app.dispatch2

import com.alveza.mhcpanel.data.models.request.inventory.ListStoreInventoryRequest

class ListStoreInventoryPagingSourceFactory(private val params: ListStoreInventoryPager.ListStoreInventoryParams, private val pager: ListStoreInventoryPager) :
    () -> ListStoreInventoryPagingSource {

    override fun invoke(): ListStoreInventoryPagingSource {
        // Every new source starts at page 0 with the configured page size. load then overrides
        // the page with its key and keeps the page size.
        return ListStoreInventoryPagingSource(ListStoreInventoryRequest(0, params.pagingConfig.pageSize, params.searchWord),
            pager.storeInventoryRepository)
    }
}
