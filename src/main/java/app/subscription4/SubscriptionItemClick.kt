/*
 * Adapts an item click callback into a no-argument action bound to one subscription item.
 */
package app.subscription4

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits

internal class SubscriptionItemClick(
    private val onItemClick: (SubscriptionBenefits.Item) -> Unit,
    private val item: SubscriptionBenefits.Item
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
