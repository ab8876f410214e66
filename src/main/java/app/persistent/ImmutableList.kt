/*
 * Declares a read-only list type, and inside it a view over a contiguous range of another
 * immutable list that reads through to that source list by offset indexes.
 */
package app.persistent

import app.persistent.internal.IndexChecks
import kotlin.collections.AbstractList

/**
 * A [List] that does not permit mutating operations.
 */
interface ImmutableList<out E> : List<E> {
    private class ImmutableSubList<E>(
        private val source: ImmutableList<E>,
        private val fromIndex: Int,
        toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {
        private var count = 0

        init {
            IndexChecks.checkRangeIndexes(fromIndex, toIndex, source.size)
            count = toIndex - fromIndex
        }

        override val size: Int get() = count

        override fun get(index: Int): E {
            IndexChecks.checkElementIndex(index, count)
            return source[fromIndex + index]
        }

        override fun subList(start: Int, end: Int): ImmutableList<E> {
            IndexChecks.checkRangeIndexes(start, end, count)
            // Local bounds are shifted by fromIndex, so a nested view still reads the original
            // source; for example, fromIndex 2 with start 1 and end 3 covers source indexes 3 to
            // 5.
            return ImmutableSubList<E>(source, start + fromIndex, fromIndex + end)
        }
    }
}
