/*
 * Gson-serialized request body holding a phoneNumber, an appGUID and an integer whatsappOptState,
 * each sent under its own name as the JSON key.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestOtp(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("whatsappOptState")
    val whatsappOptState: Int,
)
