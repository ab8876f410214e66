/*
 * Gson fills this from an agent sign-in reply: an optional profile, three token strings and an
 * optional compressed configuration string.
 */
package com.alveza.mhcpanel.data.models.response.agentauth

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

/**
 * Only profile and compressedConfiguration are declared nullable, so callers must handle their
 * absence.
 */
data class AgentAuthResponse(
    @SerializedName("profile")
    val profile: Agent?,
    @SerializedName("masterAccessToken")
    val masterAccessToken: String,
    @SerializedName("firestoreToken")
    val firestoreToken: String,
    @SerializedName("rfsToken")
    val rfsToken: String,
    @SerializedName("compressedConfiguration")
    val compressedConfiguration: String?
)
