/*
 * Gson-mapped model for a list of purchased coupons, each with its code, buyer name and phone
 * number, its display notes and an expired flag.
 */
package com.alveza.mhcpanel.data.models.response.customers.coupons

import com.google.gson.annotations.SerializedName

data class ListPurchasedCustomerCouponsResponse(
    @SerializedName("coupons") val coupons: List<PurchasedCustomerCoupon>
) {
    data class PurchasedCustomerCoupon(
        @SerializedName("id") val couponId: Int,
        @SerializedName("code") val code: String,
        @SerializedName("phoneNumber") val phoneNumber: String,
        @SerializedName("customerName") val customerName: String,
        @SerializedName("shareMessageTitle") val shareMessageTitle: String,
        @SerializedName("movNote") val movNote: String,
        @SerializedName("offerNote") val offerNote: String,
        @SerializedName("expired") val expired: Boolean
    )
}
