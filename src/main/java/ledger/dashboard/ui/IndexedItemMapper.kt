/*
 * Maps index i to action(i, items[i]). An index outside items throws.
 */
package ledger.dashboard.ui

class IndexedItemMapper<T, R>(
    private val action: (Int, T) -> R,
    private val items: List<T>
) : Function1<Int, R> {
    override fun invoke(p1: Int): R = action(p1, items[p1])
}
