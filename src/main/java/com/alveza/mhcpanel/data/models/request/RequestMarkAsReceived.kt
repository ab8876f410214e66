package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Several ids go in one request, sent under the JSON key nids.
 */
data class RequestMarkAsReceived(
    @JsonField("nids") val nids: List<Long>
)
