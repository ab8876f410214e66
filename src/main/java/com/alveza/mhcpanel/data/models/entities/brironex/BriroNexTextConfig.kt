package com.alveza.mhcpanel.data.models.entities.brironex

import com.google.gson.annotations.SerializedName

/**
 * Not an ObjectBox entity. Fields bind through SerializedName names, and verticalBias may be
 * null.
 */
data class BriroNexTextConfig(
    @SerializedName("alignment") val alignment: String,
    @SerializedName("color") val color: String,
    @SerializedName("fontSize") val fontSize: Int,
    @SerializedName("hint") val hint: String,
    @SerializedName("widthPct") val widthPct: Double,
    @SerializedName("vbias") val verticalBias: Float?
)
