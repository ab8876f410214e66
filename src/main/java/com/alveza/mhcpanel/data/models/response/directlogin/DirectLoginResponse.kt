/*
 * Gson fills this direct-login reply by matching each JSON key in @field:SerializedName to its
 * field.
 */
package com.alveza.mhcpanel.data.models.response.directlogin

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.annotations.SerializedName

/**
 * Only profile and compressedConfiguration are nullable; the three token strings are declared
 * non-null.
 */
data class DirectLoginResponse(
    @field:SerializedName("profile")
    val profile: Agent?,
    @field:SerializedName("masterAccessToken")
    val masterAccessToken: String,
    @field:SerializedName("firestoreToken")
    val firestoreToken: String,
    @field:SerializedName("rfsToken")
    val rfsToken: String,
    @field:SerializedName("compressedConfiguration")
    val compressedConfiguration: String?
)
