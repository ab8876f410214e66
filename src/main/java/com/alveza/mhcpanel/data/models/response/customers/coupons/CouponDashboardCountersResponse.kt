/*
 * Gson model for coupon dashboard counters: a counters object holding four integer totals for
 * business, customers, orders and coupons.
 */
package com.alveza.mhcpanel.data.models.response.customers.coupons

import com.google.gson.annotations.SerializedName

/**
 * Counters is nullable, so callers must handle a response that lacks it.
 */
data class CouponDashboardCountersResponse(
    @field:SerializedName("counters")
    val counters: CouponDashboardCounters?
) {
    data class CouponDashboardCounters(
        @field:SerializedName("business")
        val business: Int,
        @field:SerializedName("customers")
        val customers: Int,
        @field:SerializedName("orders")
        val orders: Int,
        @field:SerializedName("coupons")
        val coupons: Int
    )
}
