/*
 * Turns a per-item mapper into an index-based function by applying it to items[index].
 */
package app.insights.ui

class ListItemMapper<T>(
    private val mapper: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
