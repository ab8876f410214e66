package com.alveza.mhcpanel.data.models.response.onemg.detail

import com.google.gson.annotations.SerializedName as FieldName

class StorageConditionResponse(
    @field:FieldName("display_text")
    val displayText: String?,
    @field:FieldName("header")
    val header: String?
)
