package app.dispatch2

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import data.storeinventory.StoreInventoryRepository
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.data.models.request.inventory.ListStoreInventoryRequest

class ListStoreInventoryPagingSource(private val request: ListStoreInventoryRequest, private val repository: StoreInventoryRepository) : PagingSource<Int, StoreInventoryItem>() {

    override fun getRefreshKey(state: PagingState<Int, StoreInventoryItem>): Int? {
        // On refresh, loading restarts from the page before the anchor's page. A null here makes
        // load start at page 0.
        return state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StoreInventoryItem> {
        // Pages are zero-based, and the first load arrives with no key.
        val page = params.key ?: 0
        return try {
            // Always asks for the configured page size, so page numbers index same-sized windows
            // even when the initial load size is larger.
            val paginatedResponse = repository.fetchStoreInventory(request.copy(pageNumber = page))

            // Only an empty result ends the list, so a partial page still triggers one more
            // request.
            val nextPage = if (paginatedResponse.results.isEmpty()) null else page + 1
            val prevPage = if (page == 0) null else page - 1

            LoadResult.Page(data = paginatedResponse.results, prevKey = prevPage, nextKey = nextPage)
        } catch (exception: Exception) {
            // Any failure is reported as an error result so the UI can show it and retry.
            LoadResult.Error(exception)
        }
    }
}
