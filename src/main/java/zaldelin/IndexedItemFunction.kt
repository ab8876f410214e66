/*
 * Maps a list index to itemFunction applied to the element there.
 */
package zaldelin

internal class IndexedItemFunction(
    private val itemFunction: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int) = itemFunction(items[p1])
}
