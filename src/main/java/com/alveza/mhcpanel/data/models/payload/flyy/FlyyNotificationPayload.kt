/*
 * Gson model of a notification payload whose snake_case JSON keys map onto camelCase properties.
 */
package com.alveza.mhcpanel.data.models.payload.flyy

import com.google.gson.annotations.SerializedName

/**
 * Only deeplink is nullable, with a null default; the big_image key fills imageUrl, so that
 * property's name differs from its key.
 */
data class FlyyNotificationPayload(
    @SerializedName("campaign_id")
    val campaignId: String,
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @SerializedName("message")
    val message: String,
    @SerializedName("notification_source")
    val notificationSource: String,
    @SerializedName("big_image")
    val imageUrl: String,
    @SerializedName("notification_type")
    val notificationType: String,
    @SerializedName("title")
    val title: String
)
