package com.alveza.mhcpanel.data.models.request.registration

import com.google.gson.annotations.SerializedName

/**
 * appVersionCode and appVersionName carry the SerializedName keys versionCode and versionName.
 */
data class RequestGuestAgentRegistration(
    @SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("fcmToken")
    val fcmToken: String,
    @SerializedName("versionCode")
    val appVersionCode: Int,
    @SerializedName("versionName")
    val appVersionName: String,
    @SerializedName("captchaToken")
    val captchaToken: String,
    @SerializedName("locale")
    val locale: String
)
