package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as AdPosterNudgeKey

/**
 * Both phoneNumber and otp are required and non-null, with no defaults.
 */
data class RequestVerifyNewLordeNix(
    @AdPosterNudgeKey("phoneNumber") val phoneNumber: String,
    @AdPosterNudgeKey("otp") val otp: String
)
