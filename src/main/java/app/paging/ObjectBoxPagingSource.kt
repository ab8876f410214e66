package app.paging

import androidx.paging.DataSource
import g4.t1_2
import io.objectbox.query.Query

class ObjectBoxPagingSource<T : Any>(
    private val query: Query<T>
) : t1_2<T>() {

    private val observer: t80.a_2<List<T>>

    init {
        // The field holds the observer for as long as this source exists.
        val observer = DataSourceInvalidator(this)
        this.observer = observer
        query.A().apply {
            this.f = true
            this.e = true
            this.a(observer)
        }
    }

    fun loadRange(startPosition: Int, loadCount: Int): List<T> {
        query.e()
        // Rejects queries with a comparator before any rows are read.
        if (query.f != null) {
            throw UnsupportedOperationException(
                "Does not work with a sorting comparator. Only find() supports sorting with a comparator."
            )
        }
        // Both positions are widened to Long for the query call.
        return query.b(io.objectbox.query.b_2(query, startPosition.toLong(), loadCount.toLong()))
            as List<T>
    }

    class QueryDataSourceFactory<Item : Any>(val query: Query<Item>) :
        DataSource.b_2<Int, Item>() {
        /**
         * Each call builds a new source over the same query.
         */
        override fun a(): DataSource<Int, Item> {
            return ObjectBoxPagingSource(query)
        }
    }
}
