/*
 * Request body that sends an FCM token together with the app id, locale, app version and
 * advertising id, serialized by Gson.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/**
 * timezone defaults to the default TimeZone id, which is read when the object is constructed.
 */
data class RequestUpdateFcmToken(

    @SerializedName("appId")
    val appId: String,

    @SerializedName("fcmToken")
    val fcmToken: String,


    @SerializedName("locale")
    val locale: String,


    @SerializedName("versionCode")
    val versionCode: Int,

    @SerializedName("versionName")
    val versionName: String,


    @SerializedName("advId")
    val advId: String,

    @SerializedName("timezone")
    val timezone: String = TimeZone.getDefault().id
)
