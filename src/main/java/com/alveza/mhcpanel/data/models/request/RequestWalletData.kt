/*
 * Gson body with a cookie and a version number; the property appVersion is written under the key
 * appVersionCode.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestWalletData(
    @SerializedName("cookie") val cookie: String,
    @SerializedName("appVersionCode") val appVersion: Int
)
