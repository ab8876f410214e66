/*
 * Describes a fill as a color string plus an optional gradient color list and angle, both null by
 * default.
 */
package com.alveza.mhcpanel.data.models.entities.subscription.common

data class SubscriptionBackground(
    val color: String = "#FFFFFFFF",
    val gradientColors: List<String>? = null,
    val gradientAngle: Float? = null
)
