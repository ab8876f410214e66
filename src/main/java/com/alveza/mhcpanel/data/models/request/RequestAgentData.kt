/*
 * Request body whose versionCode property serializes under the appVersionCode key.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

class RequestAgentData(
    @SerializedName("appVersionCode")
    val versionCode: Int,
    @SerializedName("appGUID")
    val appGUID: String
)
