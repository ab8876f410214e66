/*
 * Gson request body asking for one page of purchased coupons in a given locale.
 */
package com.alveza.mhcpanel.data.models.request.customer.coupons

import com.google.gson.annotations.SerializedName

data class ListPurchasedCustomerCouponsRequest(
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("locale") val locale: String,
    @SerializedName("appVersionCode") val appVersionCode: Int
)
