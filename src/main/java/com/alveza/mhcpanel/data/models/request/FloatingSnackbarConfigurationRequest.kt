/*
 * Request body carrying an integer app version code and a locale string under matching keys.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class FloatingSnackbarConfigurationRequest(
    @SerializedName("appVersionCode")
    val appVersionCode: Int,
    @SerializedName("locale")
    val locale: String
)
