/*
 * Adds nothing of its own, so for the same arguments its output is exactly what FilterItemList
 * renders.
 */
package app.insights.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/**
 * Recomposition helper routing state to [FilterItemList].
 */
@Composable
fun SectionItem(
    modifier: Modifier,
    uiState: InsightsDetailsViewState,
    onToggle: (Boolean) -> Unit,
    onSizeChanged: (IntSize) -> Unit
) {
    FilterItemList(
        modifier = modifier,
        uiState = uiState,
        onToggle = onToggle,
        onSizeChanged = onSizeChanged
    )
}
