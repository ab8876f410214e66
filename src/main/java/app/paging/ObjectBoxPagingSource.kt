/*
 * Exposes an ObjectBox query as a positional data source for the older Paging API. The initial
 * load counts the query's rows and uses the library's helpers to pick the start position and size.
 * Later range loads read rows by offset and limit. The constructor subscribes an invalidator to
 * the query so that changes to the data reach this source.
 */
package app.paging

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import io.objectbox.query.Query
import io.objectbox.reactive.DataObserver

class ObjectBoxPagingSource<T : Any>(
    private val query: Query<T>
) : PositionalDataSource<T>() {

    /**
     * The subscription holds its observer only weakly, so this field keeps it reachable for the
     * source's lifetime.
     */
    private val observer: DataObserver<List<T>>

    init {
        @Suppress("UNCHECKED_CAST")
        val observer = DataSourceInvalidator(this) as DataObserver<List<T>>
        this.observer = observer
        // With only changes, the observer is not called for the current result at subscribe time.
        query.subscribe().apply {
            this.onlyChanges()
            this.weak()
            this.observer(observer)
        }
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
        // The total row count is passed back with the first page so the list knows its full size.
        val totalCount = query.count().toInt()
        val position = computeInitialLoadPosition(params, totalCount)
        val loadSize = computeInitialLoadSize(params, position, totalCount)
        callback.onResult(loadRange(position, loadSize), position, totalCount)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        callback.onResult(loadRange(params.startPosition, params.loadSize))
    }

    fun loadRange(startPosition: Int, loadCount: Int): List<T> {
        // find(offset, limit) rejects a query with a sorting comparator before any rows are read.
        // Both positions are widened to Long for the query call.
        return query.find(startPosition.toLong(), loadCount.toLong())
    }

    class QueryDataSourceFactory<Item : Any>(val query: Query<Item>) :
        DataSource.Factory<Int, Item>() {
        override fun create(): DataSource<Int, Item> {
            // Each call subscribes a new source to the same query.
            return ObjectBoxPagingSource(query)
        }
    }
}
