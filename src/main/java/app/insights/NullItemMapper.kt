package app.insights

/**
 * **Function that maps an index to `null`.**
 *
 * The item at the index is looked up in the list, but its value is not used.
 *
 * @param items the list of items backing the indices
 */
class NullItemMapper(private val items: List<Any?>) : (Int) -> Any? {
    /**
     * Always returns `null` for each index.
     *
     * @param index the index of the item to map
     * @return always `null`
     */
    override fun invoke(index: Int): Any? {
        // Look up the item, then ignore it and return null
        return items[index].let { _ -> null }
    }
}
