/*
 * Bundles a nudge's icon, title, two backgrounds and deeplink string; only the call-to-action text
 * may be null.
 */
package com.alveza.mhcpanel.data.models.entities.subscription.common

data class SubscriptionNudge(
    val cta: SubscriptionText?,
    val icon: SubscriptionImage,
    val title: SubscriptionText,
    val background: SubscriptionBackground,
    val onBackground: SubscriptionBackground,
    val deeplink: String
)
