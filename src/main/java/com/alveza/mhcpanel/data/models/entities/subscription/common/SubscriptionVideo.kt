/*
 * Describes a video: id, playIcon and thumbnail default to empty strings, and url defaults to
 * null.
 */
package com.alveza.mhcpanel.data.models.entities.subscription.common

data class SubscriptionVideo(
    val id: String = "",
    val playIcon: String = "",
    val thumbnail: String = "",
    val url: String? = null,
)
