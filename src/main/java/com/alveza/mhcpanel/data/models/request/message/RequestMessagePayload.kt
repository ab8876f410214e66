package com.alveza.mhcpanel.data.models.request.message

import com.google.gson.annotations.SerializedName

/* Message payload */
data class RequestMessagePayload(
    @SerializedName("message")
    val message: String?,

    @SerializedName("downloadToken")
    val downloadToken : String?,
)
