/*
 * Computes a Dp value from which lazy list items are visible, rereading lazyState.layoutInfo on
 * every call.
 */
package app.insights.dashboard

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Dp

class InsightsHeaderIndexProvider(
    val lazyState: LazyListState,
) : () -> Dp {

    /** 0 while the "Insights Header" item is visible, 4 otherwise. */
    override fun invoke(): Dp {
        // Matching is by item key, so the result relies on the header item using exactly the key
        // "Insights Header".
        val visibleKeys = lazyState.layoutInfo.visibleItemsInfo.map { it.key }
        val dpValue = if (visibleKeys.contains("Insights Header")) 0 else 4
        return Dp(dpValue.toFloat())
    }
}
