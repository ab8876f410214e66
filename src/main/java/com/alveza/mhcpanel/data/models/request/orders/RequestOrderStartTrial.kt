/*
 * Gson body carrying only the app GUID, an app version code and a language.
 */
package com.alveza.mhcpanel.data.models.request.orders

import com.google.gson.annotations.SerializedName

/**
 * The language property is written under the short JSON key ln.
 */
data class RequestOrderStartTrial(@SerializedName("appGUID")
    val appGUID: String,

    @SerializedName("appVersionCode")
    val appVersionCode: Int = 0,
    @SerializedName("ln")
    val language: String = ""
)
