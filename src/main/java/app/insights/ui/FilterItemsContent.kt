/*
 * Draws the card at one index of a card list as a full-width SummaryCard; the index must lie
 * within the list's bounds.
 */
package app.insights.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.FilterItemContent(
    items: List<InsightsDetailsViewState.CardData>,
    index: Int
) {
    SummaryCard(
        modifier = Modifier.fillMaxWidth(),
        data = items[index]
    )
}
