/*
 * Forwards the modifier, view state and both callbacks unchanged to InsightsNestedRecomposer,
 * adding no layout or state of its own.
 */
package app.insights.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

@Composable
fun NestedItemList(
    modifier: Modifier,
    uiState: InsightsDetailsViewState,
    onToggle: (Boolean) -> Unit,
    onSizeChanged: (IntSize) -> Unit
) {
    InsightsNestedRecomposer(
        modifier = modifier,
        uiState = uiState,
        onToggle = onToggle,
        onSizeChanged = onSizeChanged
    )
}
