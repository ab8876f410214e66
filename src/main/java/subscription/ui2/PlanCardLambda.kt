/*
 * Composable content slot that renders one PlanCard from the captured modifier, plan, click
 * handler, content brush and selection flag.
 */
package subscription.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PlanCardLambda(
  private val modifier: Modifier,
  private val plan: SubscriptionPlan,
  private val onPlanClick: (SubscriptionPlan) -> Unit,
  private val contentColor: Brush,
  private val isSelected: Boolean
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  /**
   * The composer and change mask are not used, so the card is always drawn from the values fixed
   * at construction.
   */
  override fun invoke(
    composer: Composer?,
    p1: Int
  ) {
    PlanCard(modifier, plan, onPlanClick, contentColor, isSelected)
  }
}
