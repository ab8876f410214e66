/*
 * Shows an anchored nudge flag across the full width of a sticky item. Its background is a brush
 * made from the nudge's own background value. Clicks are passed on to onAction through
 * DeeplinkClickLambda. Dismissing is allowed only when the comparison screen is not loading.
 */
package subscription.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import nudge.AnchoredNudgeFlag
import app.subscription4.toBrush

/**
 * Sticky item for the nudge, drawn over a brush derived from the nudge's background.
 */
@Composable
internal fun LazyItemScope.StickyHeaderNudge(
    state: ComparisonItem,
    onAction: (SubscriptionAction) -> Unit,
    uiState: SubscriptionsComparisonViewState,
) {
    // The cast throws ClassCastException unless state is a NudgeItem.
    val background = (state as ComparisonItem.NudgeItem).nudge.background
    val item = state
    // Brush is recomputed only when the nudge background changes
    val brush = remember(background) {
        // The derived state reads the background through item, so it depends on the same value
        // that keys the remember call.
        derivedStateOf { item.nudge.background.toBrush() }
    }
    val h = Modifier
        .fillMaxWidth()
        .background(brush = brush.value)
    val nudge: SubscriptionNudge = item.nudge
    AnchoredNudgeFlag(
        modifier = h,
        nudge = nudge,
        onClicked = { DeeplinkClickLambda(onAction, item)() },
        allowDismiss = !uiState.isLoading,
    )
}
