/*
 * Adapts a two-argument item function into an index-only one by reading items[index] first, so an
 * out-of-range index throws.
 */
package inventory.packaging2

class IndexedItemInvoker(
    private val block: (Int, String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = block(index, items[index])
}
