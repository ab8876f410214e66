/*
 * Gson request body that sets the online flag for an appGUID.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

/**
 * Omitted arguments default to false and 0.
 */
data class RequestUpdateStoreOnlineStatus(
    @SerializedName("appGUID")
    val appGUID: String,

    @SerializedName("online")
    val online: Boolean = false,

    @SerializedName("whence")
    val whence: Int = 0
)
