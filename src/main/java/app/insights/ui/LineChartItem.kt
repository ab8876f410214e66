/*
 * Lazy-list item that draws the line chart at a 2:1 width-to-height ratio, with padding on the
 * start, end and bottom.
 */
package app.insights.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.insights2.LineChartView

internal class LineChartItem(
    private val state: InsightsDetailsViewState,
) {
    @Composable
    fun LazyItemScope.Content() {
        // lineChartData is read with !!, so this item may only be added when that data is
        // non-null. Point selection is ignored through NoOpEntryLambda.
        LineChartView(
            modifier = Modifier
                .aspectRatio(2.0f)
                .padding(start = 8.dp, end = 16.dp, bottom = 16.dp),
            lineData = state.lineChartData!!,
            onPointSelected = NoOpEntryLambda,
        )
    }
}
