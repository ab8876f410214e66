/*
 * Gson-mapped video entry with an id, thumbnail and play icon; url is nullable and may be absent.
 */
package com.alveza.mhcpanel.data.models.response.prime.common

import com.google.gson.annotations.SerializedName

data class SubscriptionVideoResponse(
    @SerializedName("id") val id: String,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("playIcon") val playIcon: String,
    @SerializedName("url") val url: String?
)
