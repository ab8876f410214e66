package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as b_2

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

/**
 * Every field has a default (null, false, 0 or an empty string), so an instance can carry only the
 * fields being changed. Some annotation keys differ from property names: versionCode, versionName
 * and aprLAPlayed.
 */
data class RequestAgentUpdate(
    @b_2("pharmacyName")
    var pharmacyName: String? = null,
    @b_2("location")
    var location: String? = null,
    @b_2("livingPlaceId")
    var livingPlaceId: String? = null,
    @b_2("emailId")
    var emailId: String? = null,
    @b_2("streetAddress")
    var streetAddress: String? = null,
    @b_2("preferredServices")
    val preferredServices: Agent.PreferredServices? = null,
    @b_2("versionCode")
    var appVersionCode: Int = 0,
    @b_2("versionName")
    var appVersionName: String = "",
    @b_2("aprLAPlayed")
    val verificationAnimPlayed: Boolean = false,
    @b_2("notificationPreferences")
    val notificationPreferences: Agent.NotificationPreferences? = null,
    @b_2("storePicturesV2")
    val quaraDorV2: List<Agent.QuaraDorV2>? = null,
    @b_2("websiteUnlocked")
    val websiteUnlocked: Boolean? = null,
    @b_2("stateBitmap")
    val stateBitmap: Long? = null,
)
