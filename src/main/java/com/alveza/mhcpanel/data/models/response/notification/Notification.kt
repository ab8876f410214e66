package com.alveza.mhcpanel.data.models.response.notification

import com.google.gson.annotations.SerializedName as b_2

/**
 * Localized bodies sit under the keys "hi" and "en"; nid, opsnid, ts, read and received are
 * non-null, while expiresAt may be null.
 */
data class Notification(
    @b_2("nid") val nid: Long,
    @b_2("opsnid") val opsnid: Long,
    @b_2("action") val action: String?,
    @b_2("title") val title: String?,
    @b_2("body") val body: String?,
    @b_2("hi") val hindLocalizedBody: NotificationLocalizedBody?,
    @b_2("en") val englishLocalizedBody: NotificationLocalizedBody?,
    @b_2("additionalData") val additionalData: String?,
    @b_2("ts") val ts: Long,
    @b_2("read") val read: Boolean,
    @b_2("imageURL") val imageURL: String?,
    @b_2("externalLink") val externalLink: String?,
    @b_2("received") val received: Boolean,
    @b_2("expiresAt") val expiresAt: Long?
)
