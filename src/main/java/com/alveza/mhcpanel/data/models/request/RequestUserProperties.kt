/*
 * Gson body that carries only the app version code, under the key appVersionCode.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestUserProperties(
    @SerializedName("appVersionCode") val appVersionCode: Int
)
