/*
 * Gson body describing a file to upload. Only mimeType must be supplied; fileName defaults to null
 * and flow to an empty string.
 */
package com.alveza.mhcpanel.data.models.request.profile

import com.google.gson.annotations.SerializedName

data class GeneralFileUploadUrlsRequest(

    @SerializedName("fileName")
    val fileName: String? = null,

    @SerializedName("mimeType")
    val mimeType: String,

    @SerializedName("flow")
    val flow: String = ""
)
