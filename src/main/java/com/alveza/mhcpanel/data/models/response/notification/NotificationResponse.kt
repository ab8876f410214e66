/*
 * Wraps the notification list that Gson reads from the "notificationList" key.
 */
package com.alveza.mhcpanel.data.models.response.notification

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("notificationList") val notificationList: List<Notification>
)
