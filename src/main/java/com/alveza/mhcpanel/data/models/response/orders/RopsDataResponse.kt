/*
 * Carries optional integer order amounts read from JSON and converts them into the RopsData
 * entity.
 */
package com.alveza.mhcpanel.data.models.response.orders

import com.alveza.mhcpanel.data.models.entities.orders.RopsData
import com.google.gson.annotations.SerializedName

/**
 * The JSON key mccommission feeds commission, and each field defaults to null when the object is
 * built in code.
 */
data class RopsDataResponse(
    @SerializedName("amountPaid")
    val amountPaid: Int? = null,
    @SerializedName("ssUsed")
    val ssUsed: Int? = null,
    @SerializedName("discountAvailed")
    val discountAvailed: Int? = null,
    @SerializedName("serviceCost")
    val serviceCost: Int? = null,
    @SerializedName("mccommission")
    val commission: Int? = null,
    @SerializedName("saving")
    val saving: Int? = null,
    @SerializedName("pharmacyTxnAmount")
    val pharmacyTxnAmount: Int? = null,
)

fun RopsDataResponse.toRopsData(): RopsData {
    /**
     * Passes the fields by position, so this order must match RopsData's constructor parameter
     * order; null amounts pass through unchanged.
     */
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
