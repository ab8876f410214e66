/*
 * Gson-mapped container background: a base colour, plus an optional gradient made of a colour list
 * and an angle.
 */
package com.alveza.mhcpanel.data.models.response.prime.common

import com.google.gson.annotations.SerializedName

data class SubscriptionContainerResponse(
    @SerializedName("color") val color: String,
    @SerializedName("gradientColors") val gradientColors: List<String>?,
    @SerializedName("gradientAngle") val gradientAngle: Float?
)
