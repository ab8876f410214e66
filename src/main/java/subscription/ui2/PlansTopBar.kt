/*
 * Renders the plans screen's top bar, whose back button sends PlansAction.Dismiss and is disabled
 * while loading.
 */
package subscription.ui2

import androidx.compose.material.LocalColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_prime.R

@Composable
fun PlansTopBar(
    viewState: SubscriptionPlansViewState,
    onEvent: (PlansAction) -> Unit,
    isActive: State<Boolean>,
    activeColors: State<Pair<Color, c1.m_2>>,
    inactiveColors: State<Pair<Color, c1.m_2>>
) {
    // Only the background follows isActive; when inactive it falls back to the colour from
    // LocalColors.
    val backgroundColor = if (isActive.value) activeColors.value.first else LocalColors.current.g()
    // Remembered per onEvent, so recompositions pass the same callback instance until the handler
    // changes.
    val backNavigationCallback = remember(onEvent) { BackNavigationCallback(onEvent) }
    // Text and icon both take the inactive pair's colour, whatever isActive is.
    AppTopBar(
        imageResource = R.drawable.ic_arrow_back_black_24dp,
        title = R.string.prime_subscription_plan_title,
        backgroundColor = backgroundColor,
        contentColor = inactiveColors.value.first,
        iconColor = inactiveColors.value.first,
        elevation = 0.dp,
        isEnabled = !viewState.isLoading,
        onClick = backNavigationCallback
    )
}
