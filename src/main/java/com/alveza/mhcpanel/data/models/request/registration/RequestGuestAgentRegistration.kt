package com.alveza.mhcpanel.data.models.request.registration

import com.google.gson.annotations.SerializedName as b_2

/**
 * appVersionCode and appVersionName carry the b_2 keys versionCode and versionName.
 */
data class RequestGuestAgentRegistration(
    @b_2("appGUID")
    val appGUID: String,
    @b_2("fcmToken")
    val fcmToken: String,
    @b_2("versionCode")
    val appVersionCode: Int,
    @b_2("versionName")
    val appVersionName: String,
    @b_2("captchaToken")
    val captchaToken: String,
    @b_2("locale")
    val locale: String
)
