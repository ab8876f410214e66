/*
 * Builds a plan's colour pair, first from background and second from onBackground, through
 * asSolidBackground; PlansPagerPage fills the card with the first and gives the second to PlanCard
 * as content colour.
 */
package subscription.ui2

import androidx.compose.ui.graphics.Brush
import app.subscription4.asSolidBackground
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PlanColorsProvider(
  private val plan: SubscriptionPlan
) : Lambda<Pair<Brush, Brush>>(0), Function0<Pair<Brush, Brush>> {
  override fun invoke(): Pair<Brush, Brush> {
    val first = plan.background.asSolidBackground()
    val second = plan.onBackground.asSolidBackground()
    return Pair(first = first, second = second)
  }
}
