/*
 * Compares two possibly null values with nulls ordered before any non-null value, and returns 0 at
 * once for the same reference without calling compareTo; it also hands out a shared natural-order
 * comparator.
 */
package app.comparison

open class ComparisonUtils {
    companion object {
        @JvmStatic
        fun <T : Comparable<*>> compareNullable(first: T?, second: T?): Int {
            if (first === second) return 0
            if (first == null) return -1
            @Suppress("UNCHECKED_CAST")
            return if (second == null) 1 else (first as Comparable<Any>).compareTo(second)
        }

        @JvmStatic
        fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
            @Suppress("UNCHECKED_CAST")
            return NaturalOrderComparator.instance as Comparator<T>
        }
    }
}
