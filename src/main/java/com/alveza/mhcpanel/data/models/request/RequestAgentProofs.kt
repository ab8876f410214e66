package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Wire keys differ from property names (identityPic is sent as proofDocContent); isLastImage
 * defaults true.
 */
data class RequestAgentProofs(
    @JsonName("isLastImage")
    val isLastImage: Boolean = true,
    @JsonName("proofDocPStore")
    val storePhoto: String,
    @JsonName("proofDocType")
    val identityType: String,
    @JsonName("proofDocContent")
    val identityPic: String,
    @JsonName("appVersionCode")
    val versionCode: Int,
    @JsonName("appGUID")
    val appGuid: String,
)
