package com.alveza.mhcpanel.data.models.request.directlogin

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three fields are required; each caller must supply the token, GUID and version code.
 */
data class DirectLoginRequest(
    @b_2("token") val token: String,
    @b_2("appGUID") val appGUID: String,
    @b_2("appVersionCode")val appVersionCode:Int

)
