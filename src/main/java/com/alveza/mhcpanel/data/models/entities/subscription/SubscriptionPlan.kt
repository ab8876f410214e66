/*
 * Describes one plan as displayed: an identifier, an icon, display text for title, description,
 * price, call-to-action and validity, and two backgrounds.
 */
package com.alveza.mhcpanel.data.models.entities.subscription

import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionBackground
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionImage
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText

data class SubscriptionPlan(
    val id: String,
    val icon: SubscriptionImage,
    val title: SubscriptionText,
    val description: SubscriptionText,
    val price: SubscriptionText,
    val ctaText: SubscriptionText,
    val validity: SubscriptionText,
    val background: SubscriptionBackground,
    val onBackground: SubscriptionBackground
)
