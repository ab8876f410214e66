/*
 * Request body with the app GUID and version code, serialized by Gson under the JSON keys shown.
 */
package com.alveza.mhcpanel.data.models.request.storesettings

import com.google.gson.annotations.SerializedName

data class RequestGetShopSettings(
    @SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("appVersionCode")
    val appVersionCode: Int
)
