/*
 * Holds the app version code, app GUID and locale, which Gson serializes as a request body under
 * the same JSON keys.
 */
package com.alveza.mhcpanel.data.models.request.brironex

import com.google.gson.annotations.SerializedName

data class BriroNexRequest(
    @SerializedName("appVersionCode")
    val appVersionCode: Int,
    @SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("locale")
    val locale: String
)
