/*
 * Gson request body that carries a deal template's content string.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestUploadDealTemplate(
    @SerializedName("templateContent")
    val templateContent: String
)
