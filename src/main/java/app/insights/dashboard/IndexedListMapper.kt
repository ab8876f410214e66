/*
 * Adapts an index lookup into a value by reading list[index] and passing it through mapper.
 */
package app.insights.dashboard

class IndexedListMapper(
    val mapper: (Any?) -> Any?,
    val list: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(list[index])
    }
}
