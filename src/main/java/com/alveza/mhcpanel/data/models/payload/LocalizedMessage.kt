/*
 * Holds one language's title and message, plus optional voice text and voice locale, read by Gson
 * from matching JSON keys.
 */
package com.alveza.mhcpanel.data.models.payload

import com.google.gson.annotations.SerializedName

data class LocalizedMessage(
    @SerializedName("title")
    val title : String ,

    @SerializedName("message")
    val message : String,

    @SerializedName("voiceContent")
    val voiceContent : String ? = null,

    @SerializedName("voiceLocale")
    val voiceLocale : String ? = null
)
