/*
 * Turns a key function that takes an index and an item into one that takes only the index, by
 * looking the item up in items.
 */
package app.website.ui

class IndexedItemContent<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override operator fun invoke(idx: Int): Any {
        return key(idx, items.get(idx))
    }
}
