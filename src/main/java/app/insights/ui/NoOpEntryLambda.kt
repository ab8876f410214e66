package app.insights.ui

import com.github.mikephil.charting.highlight.Highlight as ChartHighlight
import com.github.mikephil.charting.data.Entry

/**
 * One shared instance that ignores chart value selection entirely.
 */
internal object NoOpEntryLambda : (Entry?, ChartHighlight?) -> Unit {
    override fun invoke(entry: Entry?, highlight: ChartHighlight?) {}
}
