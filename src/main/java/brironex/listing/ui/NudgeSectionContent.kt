/*
 * Draws a header bar with a back button, a title and an optional spinner, and below it an
 * auto-scrolling strip of nudges when asked. The expanded flag both shows the spinner and disables
 * the nudge strip, so nudges cannot be tapped while it spins.
 */
package brironex.listing.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nudge.ui.AutoScrollCommonNudgeStrips
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge

@Composable
fun NudgeSectionContent(
    showNudgeList: Boolean,
    nudges: List<ScreenSpecificNudge>,
    expanded: Boolean,
    onNudgeClick: (String) -> Unit,
    onDismiss: (() -> Unit)?,
    nudgeText: String,
) {
    Column(Modifier) {
        TopAppBar(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onSurface,
            elevation = 0.dp,
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
        ) {
            // When onDismiss is null the button is still drawn but a tap does nothing.
            IconButton(onClick = { onDismiss?.invoke() }) {
                BackButtonIconContent()
            }
            Text(text = nudgeText)
            // The 24dp spinner sits after the title inside the bar.
            if (expanded) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            }
        }
        if (showNudgeList) {
            // Left out entirely when showNudgeList is false, not just hidden.
            AutoScrollCommonNudgeStrips(
                modifier = Modifier.fillMaxWidth(),
                nudges = nudges,
                disabled = expanded,
                onClick = { onNudgeClick(it) },
            )
        }
    }
}
