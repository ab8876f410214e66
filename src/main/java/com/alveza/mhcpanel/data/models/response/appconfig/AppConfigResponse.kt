/*
 * Holds the configuration as a single string from the JSON key "compressedConfiguration".
 */
package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName

data class AppConfigResponse(
    @SerializedName("compressedConfiguration")
    val compressedConfiguration: String,
)
