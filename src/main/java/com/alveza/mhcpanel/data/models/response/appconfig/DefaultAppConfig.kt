package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName

/**
 * All three properties are non-null with no defaults, so each must be supplied. pharmacy and
 * distributor are JSON objects, each an AppConfigurations.
 */
data class DefaultAppConfig(
    @SerializedName("distributor")
    val distributor: Any,
    @SerializedName("dt")
    val dt: String,
    @SerializedName("pharmacy")
    val pharmacy: Any
)
