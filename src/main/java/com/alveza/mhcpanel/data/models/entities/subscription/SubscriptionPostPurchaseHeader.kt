/*
 * Groups an icon and a banner image with title and description texts into one immutable value with
 * data-class equality and copy.
 */
package com.alveza.mhcpanel.data.models.entities.subscription

import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionImage
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText

data class SubscriptionPostPurchaseHeader(
    val icon: SubscriptionImage,
    val title: SubscriptionText,
    val description: SubscriptionText,
    val banner: SubscriptionImage,
)
