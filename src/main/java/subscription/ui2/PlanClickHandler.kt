/*
 * Turns a plan tap into exactly one plans action: Refresh when already subscribed, Reset when the
 * plan can't be selected, otherwise FetchCharges with the tapped plan's id.
 */
package subscription.ui2

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PlanClickHandler(
  private val isSubscribed: Boolean,
  private val onAction: (PlansAction) -> Unit,
  private val isPlanSelectable: Boolean
) : Lambda<Unit>(1), Function1<SubscriptionPlan, Unit> {
  override fun invoke(plan: SubscriptionPlan) {
    // Order matters: when subscribed, Refresh is sent even if the plan is not selectable.
    when {
      isSubscribed -> onAction(PlansAction.Refresh)
      !isPlanSelectable -> onAction(PlansAction.Reset)
      else -> {
        onAction(PlansAction.FetchCharges(plan.id))
      }
    }
  }
}
