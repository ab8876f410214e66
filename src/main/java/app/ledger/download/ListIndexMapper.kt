/*
 * Uses the same index-to-item lookup as ListIndexKeyMapper. The index must fall within items.
 */
package app.ledger.download

internal class ListIndexMapper<T : Any?>(
    private val mapper: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
