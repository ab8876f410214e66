/*
 * Fills a lazy list with the insights detail rows: an optional sticky filter header, then one
 * SummaryCard per card entry.
 */
package app.insights.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.IntSize

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.InsightsDetailsLazyContent(
    uiState: InsightsDetailsViewState,
    items: List<InsightsDetailsViewState.CardData>,
    onSizeChanged: (IntSize) -> Unit,
    onToggle: (Boolean) -> Unit
) {
    // The header appears only when statId equals "customerOrders"; other statistics show cards
    // alone, with no toggle or size reports.
    if(uiState.statId == "customerOrders") {
        stickyHeader("insights details filters") {
            StickyHeaderContent(
                onSizeChanged = onSizeChanged,
                uiState = uiState,
                onToggle = onToggle
            )
        }
    }

    // ItemKeyProvider yields null for every card, so all cards share one content type, and key =
    // null leaves item keys position-based.
    items(
        count = items.size,
        key = null,
        contentType = ListItemMapper(ItemKeyProvider, items),
        itemContent = { index ->
            FilterItemContent(
                items = items,
                index = index
            )
        }
    )
}
