/*
 * Picks a start and end value for the plan at index. The first plan gets (16, 32), the last plan
 * gets (32, 16) and every other plan gets (32, 32).
 */
package subscription.ui2

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan

class PlanSpanProvider(

  private val index: Int,

  private val plans: List<SubscriptionPlan>,
) : Function0<Pair<Int, Int>> {

  override fun invoke(): Pair<Int, Int> {
    val startRadius: Int
    val endRadius: Int
    // The index 0 branch is checked first, so a list with a single plan gets (16, 32) and not (32,
    // 16).
    when (index) {
      0 -> {
        startRadius = 16
        endRadius = 32
      }

      plans.size - 1 -> {
        startRadius = 32
        endRadius = 16
      }

      else -> {
        startRadius = 32
        endRadius = 32
      }
    }

    return startRadius to endRadius
  }
}
