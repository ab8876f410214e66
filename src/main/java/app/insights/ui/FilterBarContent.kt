/*
 * Holds a modifier, a view state and two callbacks fixed at construction and passes them unchanged
 * to SectionList when Content is composed: expand toggles go out as a Boolean and list height
 * measurements as an IntOffset.
 */
package app.insights.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

private class FilterBarContent(
    private val modifier: Modifier,
    private val state: InsightsDetailsViewState,
    private val onExpandedChange: (Boolean) -> Unit,
    private val onHeightChanged: (IntOffset) -> Unit,
) {
    @Composable
    fun Content() {
        SectionList(
            modifier = modifier,
            uiState = state,
            onExpandClick = onExpandedChange,
            onMeasureListHeight = onHeightChanged,
        )
    }
}
