/*
 * Gson-serialized request that carries a payload and its signature with the app GUID, version code
 * and name, and FCM token.
 */
package com.alveza.mhcpanel.data.models.request.truecaller

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/**
 * If not given, authType defaults to "OTP" and timezone to the device's default time zone ID, read
 * each time an instance is built.
 */
data class JalvaRiaRequest(
    @SerializedName("appGUID") val appGUID: String,
    @SerializedName("authType") val authType: String = "OTP",
    @SerializedName("payload") val payload: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("appVersionCode") val appVersionCode: Int,
    @SerializedName("fcmToken") val fcmToken: String,
    @SerializedName("appVersionName") val appVersionName: String,
    @SerializedName("timezone") val timezone: String = TimeZone.getDefault().id,
)
