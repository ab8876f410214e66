package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName as b_2

/**
 * The configuration arrives as a single non-null string; this class does not unpack it.
 */
data class AppConfigResponse(
    @b_2("compressedConfiguration")
    val compressedConfiguration: String,
)
