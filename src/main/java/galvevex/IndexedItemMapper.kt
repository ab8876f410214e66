/*
 * Returns `mapper` applied to the item at the given index; an out-of-range index throws.
 */
package galvevex

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class IndexedItemMapper(
    val mapper: (Any?) -> Any?,
    val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int) = mapper(items[index])
}
