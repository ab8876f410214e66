package com.alveza.mhcpanel.data.models.response.prime.plans

import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionContainerResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionVideoResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The configuration property is read from the "planConfiguration" key, not from its own name. The
 * JsonKey strings, not the property names, must match the payload. Every field is non-nullable and
 * has no default.
 */
data class SubscriptionPlanDetailsResponse(

    @field:JsonKey("id") val id: String,

    @field:JsonKey("plan")
    val plan: SubscriptionPlanResponse,

    @field:JsonKey("useForListing")
    val useForListing: Boolean,

    @field:JsonKey("background")
    val background: SubscriptionContainerResponse,

    @field:JsonKey("onBackground")
    val onBackground: SubscriptionContainerResponse,

    @field:JsonKey("benefits")
    val benefits: SubscriptionBenefitsResponse,

    @field:JsonKey("video")
    val video: SubscriptionVideoResponse,

    @field:JsonKey("faqs")
    val faqs: SubscriptionFaqsResponse,

    @field:JsonKey("planConfiguration")
    val configuration: SubscriptionPlanConfigResponse,
    @field:JsonKey("postPurchaseHeader")
    val postPurchaseHeader: SubscriptionPostPurchaseHeaderResponse
)
