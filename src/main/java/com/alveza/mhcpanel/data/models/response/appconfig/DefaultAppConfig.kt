package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three properties are non-null with no defaults, so each must be supplied.
 */
data class DefaultAppConfig(
    @b_2("distributor")
    val distributor: String,
    @b_2("dt")
    val dt: String,
    @b_2("pharmacy")
    val pharmacy: String
)
