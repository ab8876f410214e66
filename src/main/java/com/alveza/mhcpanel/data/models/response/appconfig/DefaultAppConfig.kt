package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three properties are non-null with no defaults, so each must be supplied. pharmacy and
 * distributor are JSON objects, each an AppConfigurations.
 */
data class DefaultAppConfig(
    @b_2("distributor")
    val distributor: Any,
    @b_2("dt")
    val dt: String,
    @b_2("pharmacy")
    val pharmacy: Any
)
