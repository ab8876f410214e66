/*
 * Gson request body whose only field is the app version code.
 */
package com.alveza.mhcpanel.data.models.request.customer.coupons

import com.google.gson.annotations.SerializedName

data class CouponDashboardCounterRequest(
    @SerializedName("appVersionCode") val appVersionCode: Int
)
