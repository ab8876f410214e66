/*
 * Adds one lazy-list item per pair, each drawn by PairItemContent and wired to onPairClick.
 */
package app.jaldevo.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1

class PairRowContent(
    private val items: List<Pair<String, String>>,
    private val onPairClick: (Pair<String, String>) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // contentType resolves through NullKeyLambda to null for every index, and key is null, so
        // items are keyed by position and a reordered list rebinds by index rather than by pair.
        p1.items(
            contentType = ItemAtIndexLambda(NullKeyLambda, items),
            count = items.size,
            key = null,
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                PairItemContent(
                    items = items,
                    itemContent = onPairClick,
                    changedFlags = changedFlags,
                    defaultFlags = defaultFlags
                )
            )
        )
    }
}
