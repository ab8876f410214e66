package com.alveza.mhcpanel.data.models.response.agentauth.agent

import com.google.gson.annotations.SerializedName as FieldName

/**
 * The short "c" key maps to watched. All fields are non-null and have no defaults.
 */
data class AgentWatchedVideos(
    @FieldName("c")
    val watched: Boolean,
    @FieldName("rt")
    val rt: Int,
    @FieldName("faqId")
    val faqId: String,
)
