/*
 * Holds one language's title and message; with no @SerializedName, Gson matches keys to property
 * names.
 */
package com.alveza.mhcpanel.data.models.response.notification

data class NotificationLocalizedBody(
    val title: String?,
    val message: String?
)
