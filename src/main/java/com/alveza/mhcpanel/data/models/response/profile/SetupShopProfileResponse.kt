package com.alveza.mhcpanel.data.models.response.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so callers must handle each one being absent; shopClosedTill is Long.
 */
data class SetupShopProfileResponse(
    @field:b_2("discounts") val discounts: List<Discount>?,
    @field:b_2("minOrderAmount") val minOrderAmount: Int?,
    @field:b_2("minOrderAmountHomeDelivery") val minOrderAmountHomeDelivery: Int?,
    @field:b_2("payments") val payments: List<Payment>?,
    @field:b_2("timing") val timing: Timing?,
    @field:b_2("isProvidingHomeDelivery") val isProvidingHomeDelivery: Boolean?,
    @field:b_2("shopClosedTill") val shopClosedTill: Long?,
)
