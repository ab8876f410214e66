/*
 * Gson model for one notification record, with each JSON key bound to its Kotlin property through
 * @SerializedName.
 */
package com.alveza.mhcpanel.data.models.response.notification

import com.google.gson.annotations.SerializedName

/**
 * The short keys "hi" and "en" fill hindLocalizedBody and englishLocalizedBody, each a title and
 * message pair. Of the numeric fields, only expiresAt is declared nullable.
 */
data class Notification(
    @SerializedName("nid") val nid: Long,
    @SerializedName("opsnid") val opsnid: Long,
    @SerializedName("action") val action: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("hi") val hindLocalizedBody: NotificationLocalizedBody?,
    @SerializedName("en") val englishLocalizedBody: NotificationLocalizedBody?,
    @SerializedName("additionalData") val additionalData: String?,
    @SerializedName("ts") val ts: Long,
    @SerializedName("read") val read: Boolean,
    @SerializedName("imageURL") val imageURL: String?,
    @SerializedName("externalLink") val externalLink: String?,
    @SerializedName("received") val received: Boolean,
    @SerializedName("expiresAt") val expiresAt: Long?
)
