/*
 * Describes a nudge banner parsed by Gson: an icon, title text, background and onBackground
 * containers, plus an optional call-to-action text and deeplink string.
 */
package com.alveza.mhcpanel.data.models.response.prime.plans

import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionContainerResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionImageResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionTextResponse

import com.google.gson.annotations.SerializedName

/**
 * cta and deeplink are the only nullable fields, so absent values there are expected; the other
 * four are declared non-null.
 */
data class SubscriptionNudgeResponse(
    @SerializedName("icon") val icon: SubscriptionImageResponse,
    @SerializedName("title") val title: SubscriptionTextResponse,
    @SerializedName("cta") val cta: SubscriptionTextResponse?,
    @SerializedName("background") val background: SubscriptionContainerResponse,
    @SerializedName("onBackground") val onBackground: SubscriptionContainerResponse,
    @SerializedName("deeplink") val deeplink: String?,
)
