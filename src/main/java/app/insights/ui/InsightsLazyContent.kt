/*
 * Returns the list-building lambda for the details screen, which captures one view state snapshot.
 * A sticky filter header always comes first, followed by pie chart, line chart, total-business
 * heading and table items, each added only when its data or condition is present.
 */
package app.insights.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.IntOffset

@OptIn(ExperimentalFoundationApi::class)
@Suppress("FunctionName")
internal fun InsightsLazyContent(
    state: InsightsDetailsViewState,
    onExpandedChange: (Boolean) -> Unit,
    onHeightChanged: (IntOffset) -> Unit,
): LazyListScope.() -> Unit {
    return lambda@{
        // Fixed keys keep each item's identity stable when other items appear or disappear between
        // recompositions.
        stickyHeader(key = "insights details filter") {
            with(
                StickyFilterHeader(
                    state = state,
                    onExpandedChange = onExpandedChange,
                    onHeightChanged = onHeightChanged,
                )
            ) { Content() }
        }
        // These null checks are what let PieChartItem and LineChartItem read their chart data with
        // !!.
        if (state.pieChartData != null) item(key = "insights details pie graph") {
            with(PieChartItem(state = state)) { Content() }
        }
        if (state.lineChartData != null) item(key = "insights details line graph") {
            with(LineChartItem(state = state)) { Content() }
        }
        // Only the totalBusiness stat gets a heading row, placed above the table.
        if (state.statId == "totalBusiness") item(
            key = "insights details heading",
            content = InsightsHeadingItems.headingContent,
        )
        if (state.tableData != null) item(key = "insights details table data") {
            with(TableDataItem(state = state)) { Content() }
        }
    }
}
