/*
 * Hands the view model and the retry, message and seen callbacks positionally to
 * InsightsDetailsScreen, in its parameter order.
 */
package app.insights.ui

import androidx.compose.runtime.Composable
import insights.details.InsightsDetailsViewModel

@Composable
fun ScreenSection(
    viewModel: InsightsDetailsViewModel,
    onRetry: () -> Unit,
    onMessage: (String) -> Unit,
    onSeenChanged: (Long) -> Unit
) {
    InsightsDetailsScreen(
        viewModel,
        onRetry,
        onMessage,
        onSeenChanged
    )
}
