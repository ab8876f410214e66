package app.insights.dashboard

import androidx.compose.foundation.lazy.LazyListState

class InsightsHeaderIndexProvider(
    val lazyState: LazyListState,
) : () -> i2.d_2 {

    /** 0 while the "Insights Header" item is visible, 4 otherwise. */
    override fun invoke(): i2.d_2 {
        // Only items currently laid out count. A key that is not exactly the string below never
        // matches, and an empty list also yields 4.
        val visibleKeys = lazyState.layoutInfo.visibleItemsInfo.map { it.key }
        val dpValue = if (visibleKeys.contains("Insights Header")) 0 else 4
        return i2.d_2(dpValue.toFloat())
    }
}
