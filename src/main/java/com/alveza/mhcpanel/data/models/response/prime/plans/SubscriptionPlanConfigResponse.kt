/*
 * Holds a plan's validity period in days and its original and discounted prices, which Gson reads
 * from the keys named in SerializedName.
 */
package com.alveza.mhcpanel.data.models.response.prime.plans

import com.google.gson.annotations.SerializedName

data class SubscriptionPlanConfigResponse(

    @field:SerializedName("validityInDays")
    val validityInDays: Int,
    @field:SerializedName("originalPrice")
    val originalPrice: Double,
    @field:SerializedName("discountedPrice")
    val discountedPrice: Double
)
