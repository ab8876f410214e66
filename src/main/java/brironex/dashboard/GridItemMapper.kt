/*
 * Returns the mapping's result for the item at an index; out-of-range indexes throw.
 */
package brironex.dashboard

internal class GridItemMapper(
    private val mapping: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapping(items[index])
}
