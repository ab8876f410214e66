/*
 * Gson request body that sends notification ids under nids, held in a mutable list.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestNotificationMarkRead(
    @SerializedName("nids") val nids: MutableList<Long>
)
