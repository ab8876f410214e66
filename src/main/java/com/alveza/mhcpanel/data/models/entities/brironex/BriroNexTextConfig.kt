package com.alveza.mhcpanel.data.models.entities.brironex

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * Not an ObjectBox entity. Fields bind through BriroNexNudgeKey names, and verticalBias may be
 * null.
 */
data class BriroNexTextConfig(
    @BriroNexNudgeKey("alignment") val alignment: String,
    @BriroNexNudgeKey("color") val color: String,
    @BriroNexNudgeKey("fontSize") val fontSize: Int,
    @BriroNexNudgeKey("hint") val hint: String,
    @BriroNexNudgeKey("widthPct") val widthPct: Double,
    @BriroNexNudgeKey("vbias") val verticalBias: Float?
)
