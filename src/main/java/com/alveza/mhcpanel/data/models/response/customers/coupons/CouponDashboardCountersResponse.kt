package com.alveza.mhcpanel.data.models.response.customers.coupons

import com.google.gson.annotations.SerializedName as b_2

/**
 * Counters may be absent as a whole; each count inside is non-null.
 */
data class CouponDashboardCountersResponse(
    @field:b_2("counters")
    val counters: CouponDashboardCounters?
) {
    data class CouponDashboardCounters(
        @field:b_2("business")
        val business: Int,
        @field:b_2("customers")
        val customers: Int,
        @field:b_2("orders")
        val orders: Int,
        @field:b_2("coupons")
        val coupons: Int
    )
}
