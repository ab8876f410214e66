package app.prime.ui

import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionVideo
import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionDetailedBenefitsViewState

/**
 * Every row kind carries an itemId, so a list can tell rows apart even when two rows hold equal
 * content. Header, row and divider are the only kinds.
 */
sealed class SubscriptionBenefitItem(open val itemId: String) {
    data class SubscriptionBenefitHeader(
        override val itemId: String,
        val video: SubscriptionVideo,
        val title: SubscriptionText,
    ) : SubscriptionBenefitItem(itemId)

    data class SubscriptionBenefitRow(
        override val itemId: String,
        val benefit: SubscriptionDetailedBenefitsViewState.Item,
    ) : SubscriptionBenefitItem(itemId)

    data class SubscriptionBenefitDivider(
        override val itemId: String,
    ) : SubscriptionBenefitItem(itemId)
}
