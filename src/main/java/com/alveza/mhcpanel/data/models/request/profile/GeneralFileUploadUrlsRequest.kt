package com.alveza.mhcpanel.data.models.request.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only mimeType must be given; fileName and flow fall back to defaults.
 */
data class GeneralFileUploadUrlsRequest(

    @b_2("fileName")
    val fileName: String? = null,

    @b_2("mimeType")
    val mimeType: String,

    @b_2("flow")
    val flow: String = ""
)
