/*
 * Gson request body for master-access-token authentication, bundling the app GUID, account id,
 * token, push token, app version and device details.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/**
 * authType defaults to MAT and fromSplashScreen to false. timezone is read from
 * TimeZone.getDefault() each time an instance is built without one, so it holds a zone id such as
 * Europe/London from the device setting at that moment.
 */
data class RequestMatAuthentication(
    @SerializedName("authType") val authType: String = "MAT",
    @SerializedName("appGUID") val appGUID: String,
    @SerializedName("mhcId") val mhcId: Long,
    @SerializedName("masterAccessToken") val masterAccessToken: String,
    @SerializedName("whatsappOptState") val whatsappOptState: Int,
    @SerializedName("fromSplashScreen") val fromSplashScreen: Boolean = false,
    @SerializedName("appVersionCode") val appVersionCode: Int,
    @SerializedName("fcmToken") val fcmToken: String,
    @SerializedName("appVersionName") val appVersionName: String,
    @SerializedName("adModel") val adModel: String,
    @SerializedName("adDevice") val adDevice: String,
    @SerializedName("adManufacturer") val adManufacturer: String,
    @SerializedName("timezone") val timezone: String = TimeZone.getDefault().id
)
