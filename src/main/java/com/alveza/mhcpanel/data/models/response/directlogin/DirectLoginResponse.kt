package com.alveza.mhcpanel.data.models.response.directlogin

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.annotations.SerializedName as Json

/**
 * Profile and compressedConfiguration are nullable; the three tokens are declared non-null.
 */
data class DirectLoginResponse(
    @field:Json("profile")
    val profile: Agent?,
    @field:Json("masterAccessToken")
    val masterAccessToken: String,
    @field:Json("firestoreToken")
    val firestoreToken: String,
    @field:Json("rfsToken")
    val rfsToken: String,
    @field:Json("compressedConfiguration")
    val compressedConfiguration: String?
)
