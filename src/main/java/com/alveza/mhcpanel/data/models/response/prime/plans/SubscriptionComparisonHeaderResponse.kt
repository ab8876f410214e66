/*
 * Holds the comparison header JSON: a title plus one Item each for the prime and super tiers, read
 * by Gson through the SerializedName keys.
 */
package com.alveza.mhcpanel.data.models.response.prime.plans

import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionImageResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionTextResponse
import com.google.gson.annotations.SerializedName

data class SubscriptionComparisonHeaderResponse(
    @field:SerializedName("title")
    val title: SubscriptionTextResponse,
    @field:SerializedName("prime")
    val prime: Item,
    @field:SerializedName("super")
    val `super`: Item,
) {
    /**
     * Item carries no background; the mapper supplies one per tier from the plan list.
     */
    data class Item(
        @field:SerializedName("icon")
        val icon: SubscriptionImageResponse,
        @field:SerializedName("title")
        val title: SubscriptionTextResponse,
        @field:SerializedName("validity")
        val validity: SubscriptionTextResponse,
    )
}
