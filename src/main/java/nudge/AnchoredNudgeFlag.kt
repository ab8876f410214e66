package nudge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import components.ImageItem
import components.TextItem

/** A subscription nudge: its icon, title and call to action in a row; a tap opens it while allowed. */
@Composable
fun AnchoredNudgeFlag(
    modifier: Modifier,
    nudge: SubscriptionNudge,
    onClicked: () -> Unit,
    allowDismiss: Boolean = true,
) {
    Row(
        modifier = modifier.clickable(enabled = allowDismiss, onClick = onClicked).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageItem(Modifier.size(32.dp), nudge.icon)
        TextItem(Modifier.weight(1f), nudge.title)
        nudge.cta?.let { TextItem(Modifier, it) }
    }
}
