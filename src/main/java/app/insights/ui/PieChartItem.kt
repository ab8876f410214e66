/*
 * Lazy-list item that draws the pie chart as a square with 16 dp of horizontal padding.
 */
package app.insights.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.insights2.PieChartView

internal class PieChartItem(
    private val state: InsightsDetailsViewState,
) {
    @Composable
    fun LazyItemScope.Content() {
        // pieChartData is read with !!, so this item may only be added when the state holds pie
        // data.
        PieChartView(
            modifier = Modifier
                .aspectRatio(1.0f)
                .padding(horizontal = 16.dp),
            pieData = state.pieChartData!!
        )
    }
}
