/*
 * Orders values by their own compareTo, and reversed() returns the shared reverse-order singleton
 * instead of wrapping this comparator.
 */
package app.comparison

internal class NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrderComparator.instance
    }

    companion object {
        @JvmField
        val instance = NaturalOrderComparator()
    }
}
