/*
 * Gson model for a purchased customer coupon under a nullable coupon field, whose nested record
 * formats its two timestamps as day-month-year strings through the DateUtils alias.
 */
package com.alveza.mhcpanel.data.models.response.customers.coupons

import com.google.gson.annotations.SerializedName
import app.util3.DateUtils2 as DateUtils

data class FetchPurchasedCustomerCouponResponse(
    @field:SerializedName("coupon")
    val coupon: GetCustomerCoupon?
) {
    /**
     * The JSON key id maps to couponId and ccat maps to couponPurchasedAt, so these property names
     * differ from the wire keys.
     */
    data class GetCustomerCoupon(
        @field:SerializedName("id")
        val couponId: String,
        @field:SerializedName("code")
        val code: String,
        @field:SerializedName("expired")
        val expired: Boolean,
        @field:SerializedName("customerName")
        val customerName: String,
        @field:SerializedName("phoneNumber")
        val phoneNumber: String,
        @field:SerializedName("offerCode")
        val offerCode: String,
        @field:SerializedName("ccat")
        val couponPurchasedAt: Long,
        @field:SerializedName("validTill")
        val validTill: Long
    ) {
        // Timestamps arrive in seconds; the formatter expects milliseconds.
        fun getActivationDate(): String = DateUtils.formatDayMonthYear(couponPurchasedAt * 1000)

        /**
         * This uses the same seconds-to-milliseconds step as the activation date: a validTill of
         * 1000 becomes 1000000 before formatting.
         */
        fun getValidTillDate(): String = DateUtils.formatDayMonthYear(validTill * 1000)
    }
}
