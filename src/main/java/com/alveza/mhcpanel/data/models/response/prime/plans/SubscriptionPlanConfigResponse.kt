package com.alveza.mhcpanel.data.models.response.prime.plans

import serialization.JsonKey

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
