/*
 * Gson request body with locale and app version code required, and phone number and coupon id
 * optional.
 */
package com.alveza.mhcpanel.data.models.request.customer.coupons

import com.google.gson.annotations.SerializedName

data class FetchPurchasedCustomerCouponRequest(
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("couponId") val couponId: Int? = null,
    @SerializedName("locale") val locale: String,
    @SerializedName("appVersionCode") val appVersionCode: Int
)
