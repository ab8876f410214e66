package app.comparison

/**
 * Comparator class that defines the reverse order of natural order. The input values must implement
 * the [Comparable] interface.
 */
internal class ReverseOrderComparator : Comparator<Comparable<Any>> {
    /**
     * The operands are swapped, so compare(1, 2) is positive and larger values sort first.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    /**
     * Reversing twice returns the shared natural-order instance.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrderComparator.instance
    }

    companion object {
        @JvmField
        val instance = ReverseOrderComparator()
    }
}
