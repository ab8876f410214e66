/*
 * Gson-mapped styled text: the string with its colour and typography, plus optional style, weight,
 * alignment and decoration, which are null when the payload omits them.
 */
package com.alveza.mhcpanel.data.models.response.prime.common

import com.google.gson.annotations.SerializedName

data class SubscriptionTextResponse(
    @SerializedName("text") val text: String,
    @SerializedName("color") val color: String,
    @SerializedName("typography") val typography: String,
    @SerializedName("style") val style: String?,
    @SerializedName("weight") val weight: String?,
    @SerializedName("alignment") val alignment: String?,
    @SerializedName("decoration") val decoration: String?
)
