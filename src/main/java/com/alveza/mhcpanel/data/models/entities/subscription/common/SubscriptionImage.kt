/*
 * Wraps a single image URL in a required, non-null property.
 */
package com.alveza.mhcpanel.data.models.entities.subscription.common

data class SubscriptionImage(
    val url: String,
)
