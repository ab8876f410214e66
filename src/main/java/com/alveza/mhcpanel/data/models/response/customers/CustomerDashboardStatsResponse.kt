package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName as b_2

/**
 * The counts and business totals are non-null Ints. pendingDues and settledDues are nullable
 * Doubles, so callers must handle null.
 */
data class CustomerDashboardStatsResponse(
    @b_2("totalLoyalBusiness")
    val totalLoyalBusiness: Int,
    @b_2("totalCustomers")
    val totalCustomers: Int,
    @b_2("totalLoyalCustomers")
    val totalLoyalCustomers: Int,
    @b_2("totalAddedCustomers")
    val totalAddedCustomers: Int,
    @b_2("totalBusiness")
    val totalBusiness: Int,
    @b_2("pendingDues")
    val pendingDues: Double? = null,
    @b_2("settledDues")
    val settledDues: Double? = null
)
