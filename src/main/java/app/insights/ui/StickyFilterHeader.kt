/*
 * Sticky filter row for the details list. It renders SectionItem with the view state and forwards
 * expand toggles and IntOffset height measurements to the callbacks given at construction.
 */
package app.insights.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

internal class StickyFilterHeader(
    private val state: InsightsDetailsViewState,
    private val onExpandedChange: (Boolean) -> Unit,
    private val onHeightChanged: (IntOffset) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The background is applied before the padding, so the theme colour also fills the padded
        // area and covers list items scrolling beneath the sticky header.
        SectionItem(
            modifier = Modifier
                .background(color = MaterialTheme.colors.background)
                .padding(16.dp),
            uiState = state,
            onExpandClick = onExpandedChange,
            onMeasureListHeight = onHeightChanged,
        )
    }
}
