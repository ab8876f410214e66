/*
 * Lays out the comparison body as a full-width column, with the item list above a pick-plan
 * button, and adds a centred spinner while loading. The list, the button and the spinner all read
 * the same state snapshot, and the list and button report through the same onAction.
 */
package subscription.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.GradientButton
import com.alveza.mhcpanel.feature_prime.R

internal class SubscriptionsComparisonBodyLambda(
    private val state: SubscriptionsComparisonViewState,
    private val onAction: (SubscriptionAction) -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the column gets the scaffold's paddingValues.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues = paddingValues)) {
            // weight(1f) gives the list all the height the button leaves, which keeps the button
            // at the bottom.
            ComparisonList(
                modifier = Modifier.weight(1f),
                state = state,
                onAction = onAction
            )
            // The button sends ShowHelpAction and is disabled while isLoading is true.
            GradientButton(
                modifier = Modifier.padding(16.dp),
                onClick = { onAction(SubscriptionAction.ShowHelpAction) },
                text = R.string.subscription_comparison_pick_plan,
                textColor = R.color.white,
                gradientColors = listOf(R.color.dark_grey, R.color.black, R.color.dark_grey),
                enabled = !state.isLoading,
            )
        }
        // The spinner's Box is a sibling of the column, not inside it, and gets no padding, so
        // where it appears depends on the caller's layout.
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) { CircularProgressIndicator() }
        }
    }
}
