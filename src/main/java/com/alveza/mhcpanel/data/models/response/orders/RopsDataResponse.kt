package com.alveza.mhcpanel.data.models.response.orders

import com.alveza.mhcpanel.data.models.entities.orders.RopsData
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every amount is nullable and defaults to null.
 */
data class RopsDataResponse(
    @b_2("amountPaid")
    val amountPaid: Int? = null,
    @b_2("ssUsed")
    val ssUsed: Int? = null,
    @b_2("discountAvailed")
    val discountAvailed: Int? = null,
    @b_2("serviceCost")
    val serviceCost: Int? = null,
    @b_2("mccommission")
    val commission: Int? = null,
    @b_2("saving")
    val saving: Int? = null,
    @b_2("pharmacyTxnAmount")
    val pharmacyTxnAmount: Int? = null,
)

/**
 * Arguments are positional, so this order must match RopsData's constructor or amounts land in the
 * wrong fields. Nulls pass through unchanged.
 */
fun RopsDataResponse.toRopsData(): RopsData {
    return RopsData(
        amountPaid,
        ssUsed,
        discountAvailed,
        serviceCost,
        commission,
        saving,
        pharmacyTxnAmount
    )
}
