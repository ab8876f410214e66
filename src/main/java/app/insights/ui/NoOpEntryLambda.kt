/*
 * Singleton chart point-selection callback that accepts a nullable entry and highlight and does
 * nothing.
 */
package app.insights.ui

import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.Entry

internal object NoOpEntryLambda : (Entry?, Highlight?) -> Unit {
    override fun invoke(entry: Entry?, highlight: Highlight?) {}
}
