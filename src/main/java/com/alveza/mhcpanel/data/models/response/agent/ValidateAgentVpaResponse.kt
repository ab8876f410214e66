/*
 * Gson fills this from a VPA check reply, mapping the keys valid, customerName and vpa.
 */
package com.alveza.mhcpanel.data.models.response.agent

import com.google.gson.annotations.SerializedName

data class ValidateAgentVpaResponse(
    @SerializedName("valid")
    val isValidVPA : Boolean,
    @SerializedName("customerName")
    val holderName: String,
    @SerializedName("vpa")
    val vpaAddress: String
)
