/*
 * Turns a one-argument plan callback into a no-argument function by fixing the plan at
 * construction.
 */
package subscription.ui2

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan
import kotlin.jvm.internal.Lambda

// Passes the captured plan to onSelect
class PlanSelectAction(
    val onSelect: (SubscriptionPlan) -> Unit,
    val plan: SubscriptionPlan
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit{ onSelect(plan) }

}
