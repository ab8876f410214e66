package com.alveza.mhcpanel.data.models.response.prime.common

import com.google.gson.annotations.SerializedName as b_2

/**
 * text, color and typography are required. The four styling fields may be null.
 */
data class SubscriptionTextResponse(
    @b_2("text") val text: String,
    @b_2("color") val color: String,
    @b_2("typography") val typography: String,
    @b_2("style") val style: String?,
    @b_2("weight") val weight: String?,
    @b_2("alignment") val alignment: String?,
    @b_2("decoration") val decoration: String?
)
