package com.alveza.mhcpanel.data.models.response.prime.plans

import com.google.gson.annotations.SerializedName as b_2

/**
 * items is annotated "plans", not its own name. Only nudge may be null.
 */
data class SubscriptionConfigurationResponse(
    @field:b_2("locale")
    val locale: String,
    @field:b_2("nudge")
    val nudge: SubscriptionNudgeResponse?,
    @field:b_2("comparisonHeader")
    val comparisonHeader: SubscriptionComparisonHeaderResponse,
    @field:b_2("plans")
    val items: List<SubscriptionPlanDetailsResponse>,
)
