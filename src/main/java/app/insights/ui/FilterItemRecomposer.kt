/*
 * Passes the caller's modifier and one card's data straight to SummaryCard.
 */
package app.insights.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FilterItem(
    modifier: Modifier,
    item: InsightsDetailsViewState.CardData
) {
    SummaryCard(
        modifier = modifier,
        data = item
    )
}
