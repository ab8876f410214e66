/*
 * Wraps the comparison screen as a callable composable bound to one view model, so invoking it
 * renders SubscriptionComparisonScreen with that model.
 */
package subscription.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import subscription.ui3.SubscriptionsComparisonViewModel

internal class ComparisonScreenWithActionsLambda(
    private val viewModel: SubscriptionsComparisonViewModel,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        SubscriptionComparisonScreen(viewModel = viewModel)
    }
}
