/*
 * Gson-mapped image reference that carries nothing but the image's URL.
 */
package com.alveza.mhcpanel.data.models.response.prime.common

import com.google.gson.annotations.SerializedName

data class SubscriptionImageResponse(
    @SerializedName("url") val url: String
)
