package app.jaldevo.ui

import kotlin.jvm.functions.Function1

/**
 * A custom [Function1] implementation that applies [itemBuilder] to the item at the given index.
 */
class ItemAtIndexLambda(
    private val itemBuilder: (Any?) -> Any?,
    private val items: List<Pair<String, String>>
) : Function1<Int, Any?> {
    /**
     * p1 must be within 0 until items.size. Otherwise items[p1] throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Int): Any? {
        return itemBuilder(items[p1])
    }
}
