package com.alveza.mhcpanel.data.models.payload

import com.google.gson.annotations.SerializedName as AdPosterNudgeKey

/**
 * Title and message are required; the voice fields default to null.
 */
data class LocalizedMessage(
    @AdPosterNudgeKey("title")
    val title : String ,

    @AdPosterNudgeKey("message")
    val message : String,

    @AdPosterNudgeKey("voiceContent")
    val voiceContent : String ? = null,

    @AdPosterNudgeKey("voiceLocale")
    val voiceLocale : String ? = null
)
