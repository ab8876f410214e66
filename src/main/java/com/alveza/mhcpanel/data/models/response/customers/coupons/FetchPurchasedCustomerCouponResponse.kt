package com.alveza.mhcpanel.data.models.response.customers.coupons

import com.google.gson.annotations.SerializedName as b_2
import app.util3.DateUtils2 as DateUtils

/**
 * The coupon is nullable, so callers must check it before reading dates or codes.
 */
data class FetchPurchasedCustomerCouponResponse(
    @field:b_2("coupon")
    val coupon: GetCustomerCoupon?
) {
    data class GetCustomerCoupon(
        @field:b_2("id")
        val couponId: String,
        @field:b_2("code")
        val code: String,
        @field:b_2("expired")
        val expired: Boolean,
        @field:b_2("customerName")
        val customerName: String,
        @field:b_2("phoneNumber")
        val phoneNumber: String,
        @field:b_2("offerCode")
        val offerCode: String,
        @field:b_2("ccat")
        val couponPurchasedAt: Long,
        @field:b_2("validTill")
        val validTill: Long
    ) {
        // Timestamps arrive in seconds; the formatter expects milliseconds.
        fun getActivationDate(): String = DateUtils.formatDayMonthYear(couponPurchasedAt * 1000)

        /**
         * Same seconds-to-milliseconds conversion as the activation date: 1,700,000,000 becomes
         * 1,700,000,000,000. The Long product cannot overflow for realistic timestamps.
         */
        fun getValidTillDate(): String = DateUtils.formatDayMonthYear(validTill * 1000)
    }
}
