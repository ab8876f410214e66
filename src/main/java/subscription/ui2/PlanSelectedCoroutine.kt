/*
 * Sends PlanSelected for the plan at index; an index outside plans throws before any action.
 */
package subscription.ui2

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan

fun planSelectedCoroutine(
  onAction: (PlansAction) -> Unit,
  plans: List<SubscriptionPlan>,
  index: Int
) {
  val plan = plans[index]
  onAction(PlansAction.PlanSelected(plan.id))
}
