/*
 * Read-only data for a detailed subscription benefits screen: an id, a video, a title and a list
 * of benefit items.
 */
package com.alveza.mhcpanel.domain.viewstate.prime

import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionImage
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionVideo

data class SubscriptionDetailedBenefitsViewState(
        val id: String,
        val video: SubscriptionVideo,
        val title: SubscriptionText,
        val items: List<Item>
) {

    /**
     * One benefit row. Its tag image is nullable, so consumers must handle items with no tag,
     * while icon and description are always present.
     */
    data class Item(
            val icon: SubscriptionImage,
            val tag: SubscriptionImage?,
            val description: SubscriptionText
    )

}
