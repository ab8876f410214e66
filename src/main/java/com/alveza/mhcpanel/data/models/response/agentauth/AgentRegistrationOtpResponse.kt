/*
 * Gson fills this from a registration OTP reply holding one token.
 */
package com.alveza.mhcpanel.data.models.response.agentauth

import com.google.gson.annotations.SerializedName

data class AgentRegistrationOtpResponse(
    @SerializedName("token")
    val token: String
)
