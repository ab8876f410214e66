/*
 * Holds a string and its styling, all as strings; because every property has a default, Kotlin
 * also generates a no-argument constructor.
 */
package com.alveza.mhcpanel.data.models.entities.subscription.common

data class SubscriptionText(
    val text: String = "",
    val color: String = "#FFFFFFFF",
    val typography: String = "",
    val style: String? = null,
    val weight: String? = null,
    val alignment: String? = null,
    val background: SubscriptionBackground? = null,
    val decoration: String? = null
)
