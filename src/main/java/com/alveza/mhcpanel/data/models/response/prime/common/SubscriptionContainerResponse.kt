package com.alveza.mhcpanel.data.models.response.prime.common

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only color is required. The gradient fields are separately nullable, and nothing checks that
 * they come together.
 */
data class SubscriptionContainerResponse(
    @b_2("color") val color: String,
    @b_2("gradientColors") val gradientColors: List<String>?,
    @b_2("gradientAngle") val gradientAngle: Float?
)
