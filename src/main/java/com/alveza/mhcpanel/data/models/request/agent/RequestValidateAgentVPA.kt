/*
 * Gson request body pairing a VPA with a name sent as customerName.
 */
package com.alveza.mhcpanel.data.models.request.agent

import com.google.gson.annotations.SerializedName

data class RequestValidateAgentVPA(
    @SerializedName("vpa")
    val vpa: String,
    @SerializedName("customerName")
    val name: String,
)
