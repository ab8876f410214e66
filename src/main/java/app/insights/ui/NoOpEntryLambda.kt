package app.insights.ui

import chart.ChartHighlight
import com.github.mikephil.charting.data.Entry

/**
 * One shared instance that ignores chart value selection entirely.
 */
internal object NoOpEntryLambda : (Entry, ChartHighlight) -> Unit {
    override fun invoke(entry: Entry, highlight: ChartHighlight) {}
}
