package com.alveza.mhcpanel.data.models.response.agentdetails

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both pictures are nullable, so callers must handle either being absent.
 */
data class AgentPicsResponse (
    @b_2("profilePicture")
    val profilePicture: String?,
    @b_2("storePicture")
    val storePicture: String?
)
