package com.alveza.mhcpanel.data.models.request.sendOffer

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Unset fields are sent as empty strings. upiId is written under the JSON key "vpa".
 */
data class RequestPaymentMode(
    @field:JsonField("method") val method: String = "",
    @field:JsonField("vpa") val upiId: String = "",
    @field:JsonField("handle") val handle: String = ""
)
