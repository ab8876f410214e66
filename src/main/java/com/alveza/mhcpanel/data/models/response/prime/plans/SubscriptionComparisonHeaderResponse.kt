package com.alveza.mhcpanel.data.models.response.prime.plans

import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionImageResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionTextResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds exactly one entry per tier, prime and super, each with its own validity text, and neither
 * may be null.
 */
data class SubscriptionComparisonHeaderResponse(
    @field:b_2("title")
    val title: SubscriptionTextResponse,
    @field:b_2("prime")
    val prime: Item,
    @field:b_2("super")
    val `super`: Item,
) {
    data class Item(
        @field:b_2("icon")
        val icon: SubscriptionImageResponse,
        @field:b_2("title")
        val title: SubscriptionTextResponse,
        @field:b_2("validity")
        val validity: SubscriptionTextResponse,
    )
}
