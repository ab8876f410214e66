package com.alveza.mhcpanel.data.models.response.wallet

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only monthYearList is non-null and has no default; every other field may be absent and stays
 * null.
 */
data class ResponseWalletCohort(
    @JsonKey("daywiseCohorts")
    val dayWiseCohorts: List<WalletCohort>? = null,
    @JsonKey("totalOrders")
    val totalOrders: Int? = null,
    @JsonKey("totalBusiness")
    val totalBusiness: Int? = null,
    @JsonKey("lastDOM")
    val lastDOM: Int? = null,
    @JsonKey("year")
    val year: Int? = null,
    @JsonKey("monthYearList")
    val monthYearList: List<String>
) {

    /**
     * Every field defaults to zero, so a missing key reads as 0. dts is a Long, unlike the Int
     * amounts.
     */
    data class WalletCohort(

        @JsonKey("payableAmount")
        val payableAmount: Int = 0,
        @JsonKey("totalAmount")
        val totalAmount: Int = 0,
        @JsonKey("totalOrders")
        val totalOrders: Int = 0,
        @JsonKey("deliveryCharges")
        val deliveryCharges: Int = 0,
        @JsonKey("day")
        val day: Int = 0,
        @JsonKey("netPayableAmount")
        val netPayableAmount: Int = 0,
        @JsonKey("dts")
        val dts: Long = 0
    )
}
