/*
 * Hosts the subscription comparison screen by calling SubscriptionComparisonScreen with the given
 * view model, unchanged, inside the block passed to ComposeContainer.Render.
 */
package subscription.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import subscription.ui3.SubscriptionsComparisonViewModel
import ui.lifecycle.compose.ComposeContainer

/**
 * Renders SubscriptionComparisonScreen for the given view model inside ComposeContainer
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ComparisonContentWrapper(viewModel: SubscriptionsComparisonViewModel) {
    ComposeContainer.Render {
        SubscriptionComparisonScreen(viewModel = viewModel)
    }
}
