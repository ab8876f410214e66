package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three fields are required; none has a default value.
 */
data class RequestAppConfiguration(
    @b_2("appVersionCode")
    val appVersionCode: Int,
    @b_2("language")
    val language: String,
    @b_2("appGUID")
    val appGUID: String,
)
