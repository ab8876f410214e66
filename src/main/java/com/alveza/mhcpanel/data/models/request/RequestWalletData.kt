package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as AdPosterNudgeKey

/**
 * Property appVersion carries the annotation key appVersionCode, so the two names differ.
 */
data class RequestWalletData(
    @AdPosterNudgeKey("cookie") val cookie: String,
    @AdPosterNudgeKey("appVersionCode") val appVersion: Int
)
