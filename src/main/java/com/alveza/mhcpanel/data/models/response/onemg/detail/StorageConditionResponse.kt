package com.alveza.mhcpanel.data.models.response.onemg.detail

import app.annotation.FieldName

class StorageConditionResponse(
    @field:FieldName("display_text")
    val displayText: String?,
    @field:FieldName("header")
    val header: String?
)
