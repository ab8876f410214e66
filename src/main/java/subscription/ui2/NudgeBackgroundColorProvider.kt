/*
 * Supplies a brush for a subscription nudge by converting its background with asSolidBackground on
 * every invocation; nothing is cached here.
 */
package subscription.ui2

import androidx.compose.ui.graphics.Brush
import app.subscription4.asSolidBackground
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NudgeBackgroundColorProvider(
  private val nudge: SubscriptionNudge
) : Lambda<Brush>(0), Function0<Brush> {
  override fun invoke(): Brush {
    return nudge.background.asSolidBackground()
  }
}
