/*
 * Pairs one MPAndroidChart pie data set with a list of color strings.
 */
package app.insights2

import com.github.mikephil.charting.data.PieDataSet

data class InsightsPieChartData(
    val dataSet: PieDataSet,
    val colors: List<String>,
)
