/*
 * Draws the nudges as full-width auto-scrolling strips and sends each tapped nudge's link to
 * ShowMessageListener, which navigates through the fragment's navigator. A new listener is built
 * each time this function runs.
 */
package order.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.nudge.ui.AutoScrollCommonNudgeStrips
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment

@Composable
fun NudgeListContent(nudges: List<ScreenSpecificNudge>, isLoading: Boolean, fragment: OrderDetailsFragment) {
    AutoScrollCommonNudgeStrips(
        Modifier.fillMaxWidth(),
        nudges,
        isLoading,
        ShowMessageListener(fragment)
    )
}
