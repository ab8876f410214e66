package com.alveza.mhcpanel.data.models.response.prime.plans

import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionImageResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionTextResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Uses the same icon, title and description shape as SubscriptionPlanResponse and adds a banner
 * image. Every field is non-nullable.
 */
data class SubscriptionPostPurchaseHeaderResponse(

    @field:JsonKey("icon")
    val icon: SubscriptionImageResponse,

    @field:JsonKey("title")
    val title: SubscriptionTextResponse,

    @field:JsonKey("description")
    val description: SubscriptionTextResponse,

    @field:JsonKey("banner")
    val banner: SubscriptionImageResponse
)
