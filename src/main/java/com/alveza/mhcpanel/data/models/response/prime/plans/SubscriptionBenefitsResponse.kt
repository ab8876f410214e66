package com.alveza.mhcpanel.data.models.response.prime.plans

import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionContainerResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionImageResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionTextResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Nothing here sorts items by comparisonOrder or splits them by premium, so the list keeps the
 * order it was given.
 */
data class SubscriptionBenefitsResponse(
    @field:b_2("premiumTitle")
    val premiumTitle: SubscriptionTextResponse,
    @field:b_2("othersTitle")
    val othersTitle: SubscriptionTextResponse,
    @field:b_2("items")
    val items: List<Item>,
) {
    /**
     * Only tag may be null. Duplicate ids are not rejected.
     */
    data class Item(
        @field:b_2("id")
        val id: String,
        @field:b_2("icon")
        val icon: SubscriptionImageResponse,
        @field:b_2("tag")
        val tag: SubscriptionImageResponse?,
        @field:b_2("title")
        val title: SubscriptionTextResponse,
        @field:b_2("premium")
        val premium: Boolean,
        @field:b_2("comparisonOrder")
        val comparisonOrder: Int,
        @field:b_2("condition")
        val condition: PrimeConfigurationBenefitCondition,
        @field:b_2("background")
        val background: SubscriptionContainerResponse,
    ) {
        /**
         * The backticks are required because super is a Kotlin keyword.
         */
        data class PrimeConfigurationBenefitCondition(
            @field:b_2("super")
            val `super`: SubscriptionTextResponse,
            @field:b_2("prime")
            val prime: SubscriptionTextResponse,
        )
    }
}
