/*
 * Describes the benefits section of a subscription plan as Gson reads it from JSON. It holds two
 * section titles and a list of benefit items, each with an icon, an optional tag, a title, a
 * premium flag, a comparison position, per-tier condition text and a background;
 * toSubscriptionBenefits copies each item into the entity model.
 */
package com.alveza.mhcpanel.data.models.response.prime.plans

import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionContainerResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionImageResponse
import com.alveza.mhcpanel.data.models.response.prime.common.SubscriptionTextResponse
import com.google.gson.annotations.SerializedName

data class SubscriptionBenefitsResponse(
    @field:SerializedName("premiumTitle")
    val premiumTitle: SubscriptionTextResponse,
    @field:SerializedName("othersTitle")
    val othersTitle: SubscriptionTextResponse,
    @field:SerializedName("items")
    val items: List<Item>,
) {
    /**
     * tag is the only nullable property here; the others are declared non-null, yet Gson can still
     * leave them null when the JSON omits them.
     */
    data class Item(
        @field:SerializedName("id")
        val id: String,
        @field:SerializedName("icon")
        val icon: SubscriptionImageResponse,
        @field:SerializedName("tag")
        val tag: SubscriptionImageResponse?,
        @field:SerializedName("title")
        val title: SubscriptionTextResponse,
        @field:SerializedName("premium")
        val premium: Boolean,
        @field:SerializedName("comparisonOrder")
        val comparisonOrder: Int,
        @field:SerializedName("condition")
        val condition: PrimeConfigurationBenefitCondition,
        @field:SerializedName("background")
        val background: SubscriptionContainerResponse,
    ) {
        /**
         * super is backtick-escaped because it is a Kotlin keyword, while the JSON key stays
         * super.
         */
        data class PrimeConfigurationBenefitCondition(
            @field:SerializedName("super")
            val `super`: SubscriptionTextResponse,
            @field:SerializedName("prime")
            val prime: SubscriptionTextResponse,
        )
    }
}
