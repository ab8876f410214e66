/*
 * Turns an index into a value by reading list[index] and applying selector to that element.
 */
package app.insights.dashboard

class IndexedListSelector(
    val selector: (Any?) -> Any?,
    val list: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return selector(list[index])
    }
}
