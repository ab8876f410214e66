package app.paging3

import kotlin.sequences.Sequence

/**
 * Provides a sequence of items together with their count.
 */
interface PagedSource<T> {

    /**
     * Returns the number of items
     */
    val count: Int

    /**
     * Returns iterable sequence of items
     */
    fun items(): Sequence<T>
}
