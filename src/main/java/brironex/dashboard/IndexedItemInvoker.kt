/*
 * Maps a list index to mapper's result for the item there; out-of-range indexes throw.
 */
package brironex.dashboard

class IndexedItemInvoker<T>(private val mapper: (T) -> Any?, private val items: List<T>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
