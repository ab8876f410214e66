package com.alveza.mhcpanel.data.models.request.message

import app.annotation.FieldName

/* Message payload */
data class RequestMessagePayload(
    @FieldName("message")
    val message: String?,

    @FieldName("downloadToken")
    val downloadToken : String?,
)
