/*
 * Carries the customer dashboard totals as parsed by Gson. All counts are Ints, and only the two
 * dues amounts are nullable Doubles.
 */
package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName

/**
 * pendingDues and settledDues come back null when the JSON lacks them, so callers must handle null
 * rather than read them as zero.
 */
data class CustomerDashboardStatsResponse(
    @SerializedName("totalLoyalBusiness")
    val totalLoyalBusiness: Int,
    @SerializedName("totalCustomers")
    val totalCustomers: Int,
    @SerializedName("totalLoyalCustomers")
    val totalLoyalCustomers: Int,
    @SerializedName("totalAddedCustomers")
    val totalAddedCustomers: Int,
    @SerializedName("totalBusiness")
    val totalBusiness: Int,
    @SerializedName("pendingDues")
    val pendingDues: Double? = null,
    @SerializedName("settledDues")
    val settledDues: Double? = null
)
