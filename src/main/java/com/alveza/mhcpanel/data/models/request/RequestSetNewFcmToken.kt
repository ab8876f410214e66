/*
 * Request body for registering a new FCM push token. Gson serializes each property under the key
 * in its SerializedName annotation.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

data class RequestSetNewFcmToken(
  @SerializedName("appGUID")  val appGUID: String,
    @SerializedName("fcmToken") val fcmToken: String,
  @SerializedName("secret") val secret: String?,
    @SerializedName("advId") val advId: String,
    @SerializedName("timezone")  val timezone: String =  TimeZone.getDefault().id
)
