package app.insights.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/**
 * Thin wrapper that forwards every argument to SectionList and applies the caller's modifier as
 * given.
 */
private class FilterBarContent(
    private val modifier: Modifier,
    private val state: InsightsDetailsViewState,
    private val onExpandedChange: (Boolean) -> Unit,
    private val onHeightChanged: (IntSize) -> Unit,
) {
    @Composable
    fun Content() {
        SectionList(
            modifier = modifier,
            state = state,
            onExpandedChange = onExpandedChange,
            onHeightChanged = onHeightChanged,
        )
    }
}
