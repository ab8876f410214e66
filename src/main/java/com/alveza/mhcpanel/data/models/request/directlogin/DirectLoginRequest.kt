/*
 * Gson request body that sends a token, an app GUID and the app version code as JSON fields.
 */
package com.alveza.mhcpanel.data.models.request.directlogin

import com.google.gson.annotations.SerializedName

data class DirectLoginRequest(
    @SerializedName("token") val token: String,
    @SerializedName("appGUID") val appGUID: String,
    @SerializedName("appVersionCode")val appVersionCode:Int

)
