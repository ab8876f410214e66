/*
 * Gson request body that sends a list of notification ids under the key nids.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestMarkAsReceived(
    @SerializedName("nids") val nids: List<Long>
)
