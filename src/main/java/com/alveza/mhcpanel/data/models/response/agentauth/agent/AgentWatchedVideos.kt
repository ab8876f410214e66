/*
 * Maps one watched-video record from JSON, where the watched flag comes from key "c".
 */
package com.alveza.mhcpanel.data.models.response.agentauth.agent

import com.google.gson.annotations.SerializedName

data class AgentWatchedVideos(
    @SerializedName("c")
    val watched: Boolean,
    @SerializedName("rt")
    val rt: Int,
    @SerializedName("faqId")
    val faqId: String,
)
