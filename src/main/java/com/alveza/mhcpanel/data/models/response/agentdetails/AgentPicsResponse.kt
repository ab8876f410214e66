/*
 * Gson maps the JSON keys "profilePicture" and "storePicture" to two nullable strings, so either
 * may be missing.
 */
package com.alveza.mhcpanel.data.models.response.agentdetails

import com.google.gson.annotations.SerializedName

data class AgentPicsResponse (
    @SerializedName("profilePicture")
    val profilePicture: String?,
    @SerializedName("storePicture")
    val storePicture: String?
)
