package app.insights

/**
 * Converts indexed item logic into a callable invoker.
 *
 * This class bridges an item function and its backing list, so that a consumer
 * expecting a `(Int) -> Any?`-style API can retrieve the result for a given index.
 *
 * ### Key Behaviors
 * - When invoked with an index, the invoker:
 *   1. Retrieves the item at the given index from [items].
 *   2. Calls [itemContent] with the index and retrieved item value.
 *   3. Returns the result produced by [itemContent].
 *
 * ### Example Usage
 * ```kotlin
 * val invoker = IndexedItemInvoker(
 *     itemContent = { index, item -> "Rendered $item at $index" },
 *     items = listOf("A", "B", "C")
 * )
 *
 * invoker(1) // Returns: "Rendered B at 1"
 * ```
 *
 * @param itemContent A function that takes an [Int] index and an item value of
 * type [Any?], returning the result.
 * @param items The list of items associated with this invoker.
 */
class IndexedItemInvoker(
    private val itemContent: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    /**
     * Invokes [itemContent] for the item at [index].
     *
     * @param index The index of the item.
     * @return Whatever result [itemContent] returns for the given item.
     */
    override fun invoke(index: Int): Any? {
        // Retrieve the item from the list using the provided index.
        val item = items[index]

        // Call the provided function with the index and item value.
        return itemContent(index, item)
    }
}
