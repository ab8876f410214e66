/*
 * Returns null for each index, but reads the item first, which throws if the index is out of
 * range.
 */
package app.website.ui

class NullKeyProvider<T>(private val items: List<T>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
