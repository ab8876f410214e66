/*
 * Gson request body that carries profile picture strings and the app version code.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

/**
 * versionCode is sent as appVersionCode, and both picture fields default to empty strings.
 */
data class RequestUploadAgentProfilePic(

    @SerializedName("profilePicture")
    val profilePicture: String = "",
    @SerializedName("briroNexProfilePicture")
    val briroNexProfilePicture: String = "",

    @SerializedName("appVersionCode")
    val versionCode: Int
)
