/*
 * Notification request keyed by lastNid, with limit defaulting to 50 and ascending to false.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestAgentNotifications(
    @SerializedName("lastNid")
    val lastNid: Long,
    @SerializedName("limit")
    val limit: Int = 50,
    @SerializedName("ascending")
    val ascending: Boolean = false

)
