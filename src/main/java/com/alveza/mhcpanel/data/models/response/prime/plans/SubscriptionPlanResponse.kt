/*
 * Describes a plan as display pieces: one image for the icon and five text elements, each filled
 * by Gson from the JSON key in its SerializedName annotation.
 */
package com.alveza.mhcpanel.data.models.response.prime.plans

import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionImageResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionTextResponse
import com.google.gson.annotations.SerializedName

/**
 * Price and validity arrive here as text elements rather than numbers.
 */
data class SubscriptionPlanResponse(
    @field:SerializedName("icon") val icon: SubscriptionImageResponse,
    @field:SerializedName("title") val title: SubscriptionTextResponse,
    @field:SerializedName("description") val description: SubscriptionTextResponse,
    @field:SerializedName("price") val price: SubscriptionTextResponse,
    @field:SerializedName("validity") val validity: SubscriptionTextResponse,
    @field:SerializedName("ctaText") val ctaText: SubscriptionTextResponse
)
