/*
 * Renders the comparison top bar on a black background, passing white for both colour arguments
 * and forwarding its actions to onAction.
 */
package subscription.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.alveza.mhcpanel.feature_prime.R

internal class SubscriptionsBottomSheetLambda(
    private val onAction: (SubscriptionAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The colours are positional, so their meaning follows ComparisonTopAppBar's parameter
        // order.
        ComparisonTopAppBar(
            Modifier.background(colorResource(R.color.black)),
            colorResource(R.color.white),
            colorResource(R.color.white),
            onAction
        )
    }
}
