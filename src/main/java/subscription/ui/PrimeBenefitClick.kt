/*
 * Benefit click callback for the prime plan, reporting the item's id paired with the fixed plan id
 * PRIME.
 */
package subscription.ui

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits

class PrimeBenefitClick(
    private val onAction: (SubscriptionAction) -> Unit,
    private val item: SubscriptionBenefits.Item
) : () -> Unit {
    override fun invoke() {
        onAction(SubscriptionAction.Benefit(item.id, "PRIME"))
    }
}
