package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as JsonField
import java.util.TimeZone

/**
 * authType defaults to MAT, and timezone defaults to the device's default zone id, read when the
 * object is built, so a later zone change needs a new request.
 */
data class RequestMatAuthentication(
    @JsonField("authType") val authType: String = "MAT",
    @JsonField("appGUID") val appGUID: String,
    @JsonField("mhcId") val mhcId: Long,
    @JsonField("masterAccessToken") val masterAccessToken: String,
    @JsonField("whatsappOptState") val whatsappOptState: Int,
    @JsonField("fromSplashScreen") val fromSplashScreen: Boolean = false,
    @JsonField("appVersionCode") val appVersionCode: Int,
    @JsonField("fcmToken") val fcmToken: String,
    @JsonField("appVersionName") val appVersionName: String,
    @JsonField("adModel") val adModel: String,
    @JsonField("adDevice") val adDevice: String,
    @JsonField("adManufacturer") val adManufacturer: String,
    @JsonField("timezone") val timezone: String = TimeZone.getDefault().id
)
