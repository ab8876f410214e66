/*
 * Describes the header of a plan comparison: an overall title and one Item each for prime and
 * super. Each Item gives that plan's icon, title, validity text and background.
 */
package com.alveza.mhcpanel.data.models.entities.subscription

import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionBackground
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionImage
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText

data class SubscriptionComparisonHeader(
    val prime: Item,
    val `super`: Item,
    val title: SubscriptionText,
) {

    data class Item(
        val icon: SubscriptionImage,
        val title: SubscriptionText,
        val validity: SubscriptionText,
        val background: SubscriptionBackground
    )
}
