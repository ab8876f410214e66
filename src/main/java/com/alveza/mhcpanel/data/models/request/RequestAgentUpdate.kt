/*
 * Describes an agent profile update sent as JSON by Gson, where each field is written under its
 * @SerializedName key rather than its Kotlin name. Most fields are nullable and default to null,
 * so with Gson's default settings a caller can send only the fields it sets.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

/**
 * Some keys differ from the property names: appVersionCode goes out as "versionCode",
 * verificationAnimPlayed as "aprLAPlayed" and quaraDorV2 as "storePicturesV2". The version fields
 * and verificationAnimPlayed are not nullable, so they are always sent.
 */
data class RequestAgentUpdate(
    @SerializedName("pharmacyName")
    var pharmacyName: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("livingPlaceId")
    var livingPlaceId: String? = null,
    @SerializedName("emailId")
    var emailId: String? = null,
    @SerializedName("streetAddress")
    var streetAddress: String? = null,
    @SerializedName("preferredServices")
    val preferredServices: Agent.PreferredServices? = null,
    @SerializedName("versionCode")
    var appVersionCode: Int = 0,
    @SerializedName("versionName")
    var appVersionName: String = "",
    @SerializedName("aprLAPlayed")
    val verificationAnimPlayed: Boolean = false,
    @SerializedName("notificationPreferences")
    val notificationPreferences: Agent.NotificationPreferences? = null,
    @SerializedName("storePicturesV2")
    val quaraDorV2: List<Agent.QuaraDorV2>? = null,
    @SerializedName("websiteUnlocked")
    val websiteUnlocked: Boolean? = null,
    @SerializedName("stateBitmap")
    val stateBitmap: Long? = null,
)
