/*
 * Gson request body carrying only the app version code as "appVersionCode".
 */
package com.alveza.mhcpanel.data.models.request.customer.coupons

import com.google.gson.annotations.SerializedName

data class ListCustomerCouponPlansRequest(
    @SerializedName("appVersionCode") val appVersionCode: Int
)
