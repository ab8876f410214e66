/*
 * Request body that names a document by id and carries new metadata for it, serialized by Gson.
 */
package com.alveza.mhcpanel.data.models.request.inventory

import com.google.gson.annotations.SerializedName

/**
 * Every field except id defaults to an empty string or zero, so callers can set only the fields
 * they have; the defaults are still sent as values.
 */
data class UpdateDocumentDataRequest(
    @SerializedName("id") val id: String,
    @SerializedName("publicUrl") val publicUrl: String = "",
    @SerializedName("size") val size: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("mimeType") val mimeType: String = "",
    @SerializedName("number") val number: String = "",
    @SerializedName("expiry") val expiry: String = ""
)
