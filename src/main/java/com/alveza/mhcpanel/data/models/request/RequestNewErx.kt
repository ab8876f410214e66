package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * By default the response is asked to be returned, but the request is not.
 */
data class RequestNewErx(
    @JsonField("recordId") val recordId: String = "",
    @JsonField("returnRequest") val returnRequest: Boolean = false,
    @JsonField("returnResponse") val returnResponse: Boolean = true
)
