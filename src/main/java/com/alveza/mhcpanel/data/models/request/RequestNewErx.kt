/*
 * Gson request body that names a record and sets whether the request and response should be
 * returned.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestNewErx(
    @SerializedName("recordId") val recordId: String = "",
    @SerializedName("returnRequest") val returnRequest: Boolean = false,
    @SerializedName("returnResponse") val returnResponse: Boolean = true
)
