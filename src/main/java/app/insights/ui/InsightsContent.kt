/*
 * Builds the insights details screen from a view model and a fragment. The view model is the UI
 * state source and also receives filter updates from copy clicks and acknowledgements of shown
 * messages, while a back press pops the fragment's navigation back stack.
 */
package app.insights.ui

import com.alveza.mhcpanel.feature_wallet.ui.insightsdetails.InsightsDetailsFragment
import insights.details.InsightsDetailsViewModel
import androidx.compose.runtime.Composable

internal class InsightsContent(
    private val viewModel: InsightsDetailsViewModel,
    private val fragment: InsightsDetailsFragment,
) {
    @Composable
    fun Content() {
        InsightsDetailsScreen(
            uiState = viewModel,
            onBackButtonClick = InsightsRetryLambda(
                fragment = fragment,
            ),
            onCopyClick = UpdateFilterRef(
                viewModel = viewModel,
            ),
            onMessageShown = UiMessageShownRef(
                viewModel = viewModel,
            ),
        )
    }
}
