/*
 * Maps a storage-condition block, binding the JSON keys display_text and header through Gson field
 * annotations.
 */
package com.alveza.mhcpanel.data.models.response.onemg.detail

import com.google.gson.annotations.SerializedName

class StorageConditionResponse(
    @field:SerializedName("display_text")
    val displayText: String?,
    @field:SerializedName("header")
    val header: String?
)
