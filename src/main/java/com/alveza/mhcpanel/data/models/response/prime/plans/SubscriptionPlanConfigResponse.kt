package com.alveza.mhcpanel.data.models.response.prime.plans

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Prices are Doubles, and validity is a whole number of days.
 */
data class SubscriptionPlanConfigResponse(

    @field:JsonKey("validityInDays")
    val validityInDays: Int,
    @field:JsonKey("originalPrice")
    val originalPrice: Double,
    @field:JsonKey("discountedPrice")
    val discountedPrice: Double
)
