package com.alveza.mhcpanel.data.models.response.prime.plans

import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionImageResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionTextResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Price and validity come as display text. They are separate from the numeric values in
 * SubscriptionPlanConfigResponse, and nothing here keeps the two in step.
 */
data class SubscriptionPlanResponse(
    @field:JsonKey("icon") val icon: SubscriptionImageResponse,
    @field:JsonKey("title") val title: SubscriptionTextResponse,
    @field:JsonKey("description") val description: SubscriptionTextResponse,
    @field:JsonKey("price") val price: SubscriptionTextResponse,
    @field:JsonKey("validity") val validity: SubscriptionTextResponse,
    @field:JsonKey("ctaText") val ctaText: SubscriptionTextResponse
)
