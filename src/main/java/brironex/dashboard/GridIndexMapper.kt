package brironex.dashboard

// Maps a lazy-list index to the value derived from the item at that index.
internal class GridIndexMapper(
    private val mapping: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * An index outside the items list throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = mapping(items[index])
}
