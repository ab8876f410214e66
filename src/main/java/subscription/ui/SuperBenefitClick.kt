/*
 * Benefit click callback for the super plan, reporting the item's id paired with the fixed plan id
 * SUPER.
 */
package subscription.ui

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits

class SuperBenefitClick(
    private val onAction: (SubscriptionAction) -> Unit,
    private val item: SubscriptionBenefits.Item
) : () -> Unit {
    override fun invoke() {
        onAction(SubscriptionAction.Benefit(item.id, "SUPER"))
    }
}
