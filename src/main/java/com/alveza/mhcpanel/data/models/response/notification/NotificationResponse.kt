package com.alveza.mhcpanel.data.models.response.notification

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike the nudges list, this list is non-null.
 */
data class NotificationResponse(
    @b_2("notificationList") val notificationList: List<Notification>
)
