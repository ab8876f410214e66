/*
 * Gson-mapped pricing breakdown whose helpers split payableAmount between walletBalance and a
 * fresh payment, and convert usablePoints through inrToPointsRate. Non-null fields default to 0,
 * or 1 for inrToPointsRate, when the JSON omits them.
 */
package com.alveza.mhcpanel.data.models.response.welvivik.servicecharge

import com.google.gson.annotations.SerializedName
import kotlin.math.min

data class ServicePricing(
    @SerializedName("originalPrice")
    val originalPrice: Int? = null,
    @SerializedName("serviceCost")
    val serviceCost: Int? = null,
    @SerializedName("discount")
    val discount: Int? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("totalCommission")
    val totalCommission: Int = 0,
    @SerializedName("usableBalance")
    val usableBalance: Int? = null,
    @SerializedName("totalPointsBalance")
    val totalPointsBalance: Int = 0,
    @SerializedName("usablePoints")
    val usablePoints: Int = 0,
    @SerializedName("payableAmount")
    val payableAmount: Int = 0,
    @SerializedName("actFlow")
    val actFlow: Int? = null,
    @SerializedName("ugCouponCode")
    val ugCouponCode: String? = null,
    @SerializedName("operatorCommission")
    val operatorCommission: Int? = null,
    @SerializedName("inrToSikkeRate")
    val inrToSikkeRate: Int? = null,
    @SerializedName("inrToPointsRate")
    val inrToPointsRate: Int = 1,
    @SerializedName("walletBalance")
    val walletBalance: Int = 0,
    @SerializedName("mcCommission")
    val mcCommission: Int? = null,
    @SerializedName("couponCode")
    val couponCode: String? = null,
    @SerializedName("plan")
    val plan: String? = null,
    @SerializedName("totalCost")
    val totalCost: Int = 0,
) {
    /**
     * The wallet covers at most the payable amount: wallet 30 and payable 100 give 30.
     */
    fun fromWallet(): Int {
        return min(walletBalance, payableAmount)
    }

    /**
     * Not clamped: wallet 130 and payable 100 give -30, so callers needing a non-negative value
     * use amountToPay.
     */
    fun rechargeAmount(): Int {
        return payableAmount - walletBalance
    }

    /**
     * Returns 0 when the wallet exceeds payableAmount; equal amounts also give 0, through
     * rechargeAmount.
     */
    fun amountToPay(): Int {
        return if (payableAmount < walletBalance) 0 else rechargeAmount()
    }

    fun pointsRedeemedAmount(): Int {
        // Integer division truncates, so 250 points at rate 100 give 2; a zero rate returns 0
        // instead of dividing.
        return if (inrToPointsRate != 0) {
            usablePoints / inrToPointsRate
        } else {
            0
        }
    }

    val canShowDiscount: Boolean
        get() = originalPrice != null && originalPrice > totalCost
}
