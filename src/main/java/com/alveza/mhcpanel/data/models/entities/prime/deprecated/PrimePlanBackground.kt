/*
 * Plan card background: optional fill color, drawable and stroke color, with no fallbacks.
 */
package com.alveza.mhcpanel.data.models.entities.prime.deprecated

import com.google.gson.annotations.SerializedName

data class PrimePlanBackground(
    @SerializedName("color") val color: String?,
    @SerializedName("drawable") val drawable: String?,
    @SerializedName("strokeColor") val strokeColor: String?
)
