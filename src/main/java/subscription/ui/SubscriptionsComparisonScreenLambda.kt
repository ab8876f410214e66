/*
 * Binds a state snapshot and an action handler so that invoking the object renders
 * ComparisonScaffold with them.
 */
package subscription.ui

import androidx.compose.runtime.Composable

internal class SubscriptionsComparisonScreenLambda(
    private val state: SubscriptionsComparisonViewState,
    private val onAction: (SubscriptionAction) -> Unit
) {

    @Composable
    operator fun invoke() {
        ComparisonScaffold(
            state, onAction
        )
    }
}
