package app.jaldevo.ui

class ListItemAccessor(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside items still throws, even though the item itself is discarded.
     */
    override fun invoke(index: Int): Any? {
        // The item is only looked up; every item has a null content type.
        items[index]
        return null
    }
}
