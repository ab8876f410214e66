/*
 * Gson payment mode; upiId serializes under the "vpa" key, and each field defaults to an empty
 * string.
 */
package com.alveza.mhcpanel.data.models.request.sendOffer

import com.google.gson.annotations.SerializedName

data class RequestPaymentMode(
    @field:SerializedName("method") val method: String = "",
    @field:SerializedName("vpa") val upiId: String = "",
    @field:SerializedName("handle") val handle: String = ""
)
