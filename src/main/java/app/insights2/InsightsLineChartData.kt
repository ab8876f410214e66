/*
 * Bundles MPAndroidChart line data sets with optional line and fill color strings and axis label
 * lists.
 */
package app.insights2

import com.github.mikephil.charting.data.LineDataSet

data class InsightsLineChartData(
    val dataSet: List<LineDataSet>,
    val lineColors: List<String>?,
    val fillColors: List<String>?,
    val xAxisFormattedLabels: List<String>?,
    val yAxisFormattedLabels: List<String>?,
)
