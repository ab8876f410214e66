/*
 * Re-runs InsightsSectionsScreen with the stored modifier, sections and LazyListState. The changed
 * argument is ignored, and changedFlags is sent with bit 1 set.
 */
package app.insights.dashboard

import androidx.compose.foundation.lazy.LazyListState

class InsightsListUpdateScope(
    val modifier: x0.h_2,
    val items: List<InsightsSection>,
    val state: LazyListState,
    val changedFlags: Int,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        InsightsSectionsScreen(
            modifier,
            items,
            state,
            composer,
            changedFlags or 1,
        )
    }
}
