package app.insights.ui

import com.alveza.mhcpanel.feature_wallet.ui.insightsdetails.InsightsDetailsFragment
import insights.details.InsightsDetailsViewModel
import androidx.compose.runtime.Composable

/**
 * A new set of callback objects is created on each recomposition.
 */
internal class InsightsContent(
    private val viewModel: InsightsDetailsViewModel,
    private val fragment: InsightsDetailsFragment,
) {
    @Composable
    fun Content() {
        // Retry goes through the fragment's navigation; filter and message callbacks go straight
        // to the viewModel.
        InsightsDetailsScreen(
            viewModel = viewModel,
            onRetryClicked = InsightsRetryLambda(
                fragment = fragment,
            ),
            onFilterChanged = UpdateFilterRef(
                viewModel = viewModel,
            ),
            onUiMessageShown = UiMessageShownRef(
                viewModel = viewModel,
            ),
        )
    }
}
