package com.alveza.mhcpanel.data.models.response.prime.plans

import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionContainerResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionVideoResponse
import com.google.gson.annotations.SerializedName

/**
 * The configuration property is read from the "planConfiguration" key, not from its own name. The
 * SerializedName strings, not the property names, must match the payload. Every field is non-nullable and
 * has no default.
 */
data class SubscriptionPlanDetailsResponse(

    @field:SerializedName("id") val id: String,

    @field:SerializedName("plan")
    val plan: SubscriptionPlanResponse,

    @field:SerializedName("useForListing")
    val useForListing: Boolean,

    @field:SerializedName("background")
    val background: SubscriptionContainerResponse,

    @field:SerializedName("onBackground")
    val onBackground: SubscriptionContainerResponse,

    @field:SerializedName("benefits")
    val benefits: SubscriptionBenefitsResponse,

    @field:SerializedName("video")
    val video: SubscriptionVideoResponse,

    @field:SerializedName("faqs")
    val faqs: SubscriptionFaqsResponse,

    @field:SerializedName("planConfiguration")
    val configuration: SubscriptionPlanConfigResponse,
    @field:SerializedName("postPurchaseHeader")
    val postPurchaseHeader: SubscriptionPostPurchaseHeaderResponse
)
