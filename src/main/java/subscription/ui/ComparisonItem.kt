package subscription.ui

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionComparisonHeader
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge

/**
 * Sealed class for UI items in the comparison screen
 * Provides stable keys for LazyColumn consistency
 */
sealed class ComparisonItem(open val itemId: String) {

    /**
     * Nudge item - sticky at top during scroll
     */
    data class NudgeItem(
        override val itemId: String,
        val nudge: SubscriptionNudge
    ) : ComparisonItem(itemId)

    /**
     * Header item - sticky at top during scroll
     */
    data class HeaderItem(
        override val itemId: String,
        val header: SubscriptionComparisonHeader
    ) : ComparisonItem(itemId)

    /**
     * Separator item - Divider between benefits
     */
    data class SeparatorItem(
        override val itemId: String
    ) : ComparisonItem(itemId)

    /**
     * Benefit item - Individual benefit row
     */
    data class BenefitItem(
        override val itemId: String,
        val benefit: SubscriptionBenefits.Item
    ) : ComparisonItem(itemId)
}
