/*
 * Holds the app version code, language and appGUID as a JSON request, all required and non-null.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestAppConfiguration(
    @SerializedName("appVersionCode")
    val appVersionCode: Int,
    @SerializedName("language")
    val language: String,
    @SerializedName("appGUID")
    val appGUID: String,
)
