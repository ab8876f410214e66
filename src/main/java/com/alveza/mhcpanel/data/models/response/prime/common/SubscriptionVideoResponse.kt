package com.alveza.mhcpanel.data.models.response.prime.common

import com.google.gson.annotations.SerializedName as b_2

/**
 * thumbnail and playIcon are required, but url may be null.
 */
data class SubscriptionVideoResponse(
    @b_2("id") val id: String,
    @b_2("thumbnail") val thumbnail: String,
    @b_2("playIcon") val playIcon: String,
    @b_2("url") val url: String?
)
