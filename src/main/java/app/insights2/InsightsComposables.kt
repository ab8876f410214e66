/*
 * Builds parts of the insights screen in Compose: a popup listing three time filters, an
 * icon-and-text note, and line and pie charts from the MPAndroidChart library hosted through
 * AndroidView. The filter popup measures its own column width and passes it to the local Divider,
 * which draws each separator 48dp narrower than the popup. Each chart is created once in its
 * factory and restyled in its update block, which copies colors, axis settings and data from the
 * given model onto the chart and then redraws it. Taps on points of the line chart reach the
 * caller through ChartSelectListener.
 */
package app.insights2

import android.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.alveza.mhcpanel.feature_wallet.R
import theme.popupShape

val ZERO = 0

@Composable
internal fun InsightFilter(
    modifier: Modifier = Modifier,
    onFilterUpdate: (filterType: String) -> Unit,
    shouldShowFiltersPopUp: (Boolean) -> Unit,
) {
    // Fallback width in pixels (32dp at the current density), used until the column reports its
    // measured size.
    val initialWidth = with(LocalDensity.current) { 32.dp.toPx() }
    var parentWidth = remember { mutableStateOf(initialWidth) }
    Surface(
        modifier = modifier,
        shape = popupShape(),
        elevation = 4.dp
    ) {
        // Each size change of the column writes its pixel width into the state, so the dividers
        // resize with the column.
        Column(
            modifier = Modifier.onSizeChanged { parentWidth.value = it.width.toFloat() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Index 0 falls to the else branch, giving the order this month, last month, all time;
            // each pair holds the key sent to onFilterUpdate and the label's string resource.
            for (i in 0..2) {
                val (filterOption, filterOptionMessage) = when (i) {
                    1 -> {
                        Pair("lastMonth", R.string.specific_insight_filter_last_month)
                    }
                    2 -> {
                        Pair("allTime", R.string.specific_insight_filter_all_time)
                    }
                    else -> {
                        Pair("thisMonth", R.string.specific_insight_filter_this_month)
                    }
                }
                val optionModifier = Modifier
                    .clickable {
                        onFilterUpdate(filterOption)
                        shouldShowFiltersPopUp(false)
                    }
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp)
                Text(
                    text = stringResource(id = filterOptionMessage),
                    modifier = optionModifier,
                    style = MaterialTheme.typography.body1,
                    color = LocalContentColor.current,
                    fontWeight = FontWeight.Medium,
                )
                // Dividers follow only the first two options, so none sits under the last one.
                if (i == 0 || i == 1) Divider(widthDp = parentWidth.value)
            }
        }
    }
}

@Composable
fun InfoNote(modifier: Modifier, iconId: Int, note: Any) {
    // An Int is read as a string resource id, a String is shown as given, and any other type
    // yields empty text.
    val resolvedNote =
        when (note) {
            is Int -> {
                stringResource(id = note)
            }
            is String -> {
                note
            }
            else -> {
                ""
            }
        }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = iconId),
            contentDescription = "ic_info_24dp",
            tint = colorResource(id = R.color.grey_450)
        )
        Text(
            text = resolvedNote,
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
internal fun LineChartView(
    modifier: Modifier,
    lineData: InsightsLineChartData,
    onPointSelected: (Entry?, Highlight?) -> Unit,
) {
    // The factory builds the chart once; the update block runs after creation and again on
    // recomposition, restyling the chart and replacing its data each time.
    AndroidView(
        factory = {
            LineChart(it)
        },
        modifier = modifier,
        update = { chart ->
            val dataSets = lineData.dataSet
            val lineColors = lineData.lineColors
            val fillColors = lineData.fillColors
            for (i in dataSets.indices) {
                val dataSet = dataSets[i]
                dataSet.setDrawValues(false)
                dataSet.lineWidth = 2f
                // When colors are given, each list needs an entry for every data set index,
                // because the loop reads it by i; Color.parseColor throws on a string it cannot
                // parse.
                if (!lineColors.isNullOrEmpty()) {
                    dataSet.color = Color.parseColor(lineColors[i])
                }
                if (!fillColors.isNullOrEmpty()) {
                    dataSet.fillColor = Color.parseColor(fillColors[i])
                }
            	dataSet.setDrawFilled(true)
            }
            val finalLineData = LineData(dataSets)
            chart.axisRight.isEnabled = false
            with(chart.xAxis) {
                isGranularityEnabled = true
                // A step of 1 keeps x labels on whole values, so each label matches one index of
                // the formatted label list.
                granularity = 1f
                position = XAxis.XAxisPosition.BOTTOM
                // IndexAxisValueFormatter shows the label stored at an x value's index, so with
                // granularity 1 the value 2 shows the third label.
                lineData.xAxisFormattedLabels?.let { valueFormatter = IndexAxisValueFormatter(it) }
                axisMinimum = 0f
            }
            with(chart.axisLeft) {
                // The y axis starts at zero rather than at a minimum computed from the data.
                axisMinimum = 0f
                // Y labels use the same index lookup as the x axis, so the value 3 shows the
                // fourth label in the list.
                lineData.yAxisFormattedLabels?.let { valueFormatter = IndexAxisValueFormatter(it) }
            }
            chart.animateY(1000, Easing.EaseInOutSine)
            chart.setPinchZoom(true)
            chart.legend.isEnabled = false
            chart.description.isEnabled = false
            chart.setDrawGridBackground(false)
            chart.setGridBackgroundColor(Color.TRANSPARENT)
            chart.setOnChartValueSelectedListener(ChartSelectListener(onPointSelected))
            chart.data = finalLineData
            chart.invalidate()
        }
    )
}

@Composable
internal fun PieChartView(
    modifier: Modifier,
    pieData: InsightsPieChartData,
) {
    // Touch is turned off for this chart, so unlike the line chart it installs no selection
    // listener.
    AndroidView(
        factory = { context ->
            PieChart(context)
        },
        modifier = modifier,
        update = { chart ->
            val dataSet = pieData.dataSet
            val colors = pieData.colors.map { Color.parseColor(it) }
            with(dataSet) {
                sliceSpace = 2f
                setColors(colors)
                setDrawValues(false)
            }
            val pieData = PieData(dataSet)
            with(chart) {
                data = pieData
            }
            chart.legend.isEnabled = false
            chart.description.isEnabled = false
            chart.setTouchEnabled(false)
            chart.animateX(1000, Easing.EaseInOutSine)
            chart.invalidate()
        }
    )
}

// widthDp is a width in pixels; the divider is 48dp narrower than it.
@Composable
fun Divider(widthDp: Float) {
    // The pixel width is converted to dp before the subtraction; for example 400px at density 2
    // gives 200dp, so the divider is 152dp wide.
    val density = LocalDensity.current
    Divider(
        modifier = Modifier.width(with(density) { widthDp.toDp() } - 48.dp)
    )
}
