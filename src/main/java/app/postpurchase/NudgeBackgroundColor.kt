/*
 * Wraps a nudge so its background Brush is built only when asked for; each call runs toBrush on
 * nudge.background.
 */
package app.postpurchase

import androidx.compose.ui.graphics.Brush
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import app.subscription4.toBrush

class NudgeBackgroundColor(
    private val nudge: SubscriptionNudge,
) : Function0<Brush> {
  override fun invoke(): Brush = nudge.background.toBrush()
}
