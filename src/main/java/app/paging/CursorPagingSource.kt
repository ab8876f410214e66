/*
 * Serves offset-keyed pages from two callbacks: one reports the total item count and one returns a
 * slice. The count is asked for once per instance and then cached. A load whose key is at or past
 * the total returns an empty page without calling the page callback. Page keys are item offsets.
 * Append keys move forward by the number of items returned, and prepend keys move backward.
 */
package app.paging

import app.dispatchers.AppCoroutineDispatchers
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.withContext

class CursorPagingSource<T : Any>(
    private val dispatcher: AppCoroutineDispatchers,
    private val countProvider: suspend () -> Int,
    private val pageProvider: suspend (offset: Int, pageSize: Int?) -> List<T>,
) : PagingSource<Int, T>() {

    /**
     * Filled by the first load and reused by every later load of this instance. Callers can read
     * it from outside.
     */
    var totalCount: Int? = null

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { page ->
            state.closestPageToPosition(page)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        totalCount = totalCount ?: countProvider()
        val pageSize = params.key
        // Nothing is left to load once the total count is reached.
        val data: List<T> = if (pageSize != null && totalCount != null && totalCount!! <= pageSize) {
            emptyList()
        } else {
            pageProvider(params.loadSize, pageSize)
        }

        // A refresh with no key and a load size of 60 gives a next key of 60, however many items
        // came back. A refresh with key 40 and 20 items gives 60.
        return withContext(dispatcher.ioDispatcher) {
            LoadResult.Page(
                data,
                when (params) {
                    is LoadParams.Append -> params.key
                    is LoadParams.Prepend -> if (data.isEmpty()) null else params.key - data.size
                    is LoadParams.Refresh -> params.key
                },
                when (params) {
                    is LoadParams.Append -> if (data.isNotEmpty()) {
                        // A key of 40 with 20 items gives 60. An empty page gives no next key.
                        params.key + data.size
                    } else null
                    is LoadParams.Prepend -> params.key
                    is LoadParams.Refresh -> if (params.key == null) params.loadSize else (params.key ?: 0) + data.size
                },
            )
        }
    }
}
