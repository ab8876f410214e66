/*
 * Draws the expand toggle for the sticky filter header and reports the toggle's root position
 * through onSizeChanged on each global positioning.
 */
package app.insights.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

@Composable
fun LazyItemScope.StickyHeaderContent(
    onSizeChanged: (IntSize) -> Unit,
    uiState: InsightsDetailsViewState,
    onToggle: (Boolean) -> Unit
) {
    // Keyed on onSizeChanged, so one SizeCallback is reused until a different callback arrives.
    val sizeCallback =
        remember(onSizeChanged) { SizeCallback(onSizeChanged) }

    ExpandToggle(
        modifier = Modifier.onGloballyPositioned(sizeCallback),
        screenText = uiState.filterLabelResId,
        onExpandClick = onToggle
    )
}
