package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as AdPosterNudgeKey

/**
 * The annotation key appVersionCode matches the property name exactly.
 */
data class RequestUserProperties(
    @AdPosterNudgeKey("appVersionCode") val appVersionCode: Int
)
