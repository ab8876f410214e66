package com.alveza.mhcpanel.data.models.response.prime.common

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds one non-null url and nothing else.
 */
data class SubscriptionImageResponse(
    @b_2("url") val url: String
)
