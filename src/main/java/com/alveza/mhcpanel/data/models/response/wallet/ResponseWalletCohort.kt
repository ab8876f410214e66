/*
 * Gson response model for a wallet cohort report: day-by-day cohort rows plus totals, year, last
 * day of month and a list of month-year strings.
 */
package com.alveza.mhcpanel.data.models.response.wallet

import com.google.gson.annotations.SerializedName

/**
 * Every field except monthYearList has a default, so this class gets no no-argument constructor
 * and Gson does not apply those defaults.
 */
data class ResponseWalletCohort(
    @SerializedName("daywiseCohorts")
    val dayWiseCohorts: List<WalletCohort>? = null,
    @SerializedName("totalOrders")
    val totalOrders: Int? = null,
    @SerializedName("totalBusiness")
    val totalBusiness: Int? = null,
    @SerializedName("lastDOM")
    val lastDOM: Int? = null,
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("monthYearList")
    val monthYearList: List<String>
) {

    /**
     * One cohort row for a day. Because every field has a default, Kotlin generates a no-argument
     * constructor, so keys missing from the JSON stay 0.
     */
    data class WalletCohort(

        @SerializedName("payableAmount")
        val payableAmount: Int = 0,
        @SerializedName("totalAmount")
        val totalAmount: Int = 0,
        @SerializedName("totalOrders")
        val totalOrders: Int = 0,
        @SerializedName("deliveryCharges")
        val deliveryCharges: Int = 0,
        @SerializedName("day")
        val day: Int = 0,
        @SerializedName("netPayableAmount")
        val netPayableAmount: Int = 0,
        @SerializedName("dts")
        val dts: Long = 0
    )
}
