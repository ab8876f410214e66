/*
 * Wraps NudgeListContent in ComposeContainer.Render and passes the nudges, loading flag and
 * fragment through unchanged. ObserveOrderStateJob sets this as the subscription nudge content.
 */
package order.details

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment
import ui.lifecycle.compose.ComposeContainer

@Composable
fun NudgeHostContent(nudges: List<ScreenSpecificNudge>, isLoading: Boolean, fragment: OrderDetailsFragment) {
    ComposeContainer.Render(
        content = { NudgeListContent(nudges, isLoading, fragment) }
    )
}
