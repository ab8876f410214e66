package com.alveza.mhcpanel.data.models.request.message

import com.google.gson.annotations.SerializedName as FieldName

/* Message payload */
data class RequestMessagePayload(
    @FieldName("message")
    val message: String?,

    @FieldName("downloadToken")
    val downloadToken : String?,
)
