/*
 * Groups a shop's setup profile parsed by Gson: discount and payment lists, two minimum order
 * amounts, timing, a home delivery flag and a closed-till value.
 */
package com.alveza.mhcpanel.data.models.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle any key the JSON leaves out.
 */
data class SetupShopProfileResponse(
    @field:SerializedName("discounts") val discounts: List<Discount>?,
    @field:SerializedName("minOrderAmount") val minOrderAmount: Int?,
    @field:SerializedName("minOrderAmountHomeDelivery") val minOrderAmountHomeDelivery: Int?,
    @field:SerializedName("payments") val payments: List<Payment>?,
    @field:SerializedName("timing") val timing: Timing?,
    @field:SerializedName("isProvidingHomeDelivery") val isProvidingHomeDelivery: Boolean?,
    @field:SerializedName("shopClosedTill") val shopClosedTill: Long?,
)
