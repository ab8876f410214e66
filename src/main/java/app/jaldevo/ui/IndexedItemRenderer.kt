/*
 * Calls rowRenderer with the index and its item. An out-of-range index throws.
 */
package app.jaldevo.ui

class IndexedItemRenderer(
    private val rowRenderer: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = rowRenderer(index, items[index])
}
