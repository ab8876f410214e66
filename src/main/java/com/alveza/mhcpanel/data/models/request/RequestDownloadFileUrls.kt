/*
 * Gson request body pairing an appGUID with a list of tokens, sent under the key downloadTokenList
 * rather than the property name.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestDownloadFileUrls (
    @SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("downloadTokenList")
    val downloadTokens: List<String>
)
