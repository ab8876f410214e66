/*
 * Request body that pairs identity and store proof images with the app version and install
 * identifier, with each property sent by Gson under its JSON key.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

/**
 * Kotlin property names differ from the wire keys (for example, storePhoto is sent as
 * proofDocPStore). isLastImage stays true unless a caller passes false.
 */
data class RequestAgentProofs(
    @SerializedName("isLastImage")
    val isLastImage: Boolean = true,
    @SerializedName("proofDocPStore")
    val storePhoto: String,
    @SerializedName("proofDocType")
    val identityType: String,
    @SerializedName("proofDocContent")
    val identityPic: String,
    @SerializedName("appVersionCode")
    val versionCode: Int,
    @SerializedName("appGUID")
    val appGuid: String,
)
