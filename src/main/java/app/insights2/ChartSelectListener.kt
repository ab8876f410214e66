/*
 * Adapts a chart-selection callback to the chart library's listener, forwarding each selected
 * entry and highlight; clearing a selection does nothing.
 */
package app.insights2

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class ChartSelectListener(
    private val onPointSelected: (Entry?, Highlight?) -> Unit,
) : OnChartValueSelectedListener {
    override fun onValueSelected(entry: Entry?, h: Highlight?) {
        onPointSelected(entry, h)
    }

    override fun onNothingSelected() {}
}
