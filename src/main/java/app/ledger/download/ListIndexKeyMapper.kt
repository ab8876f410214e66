/*
 * Adapts a per-item mapper into an index lookup, as lazy-list key parameters expect. The index
 * must fall within items.
 */
package app.ledger.download

internal class ListIndexKeyMapper<T : Any?>(
    private val mapper: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
