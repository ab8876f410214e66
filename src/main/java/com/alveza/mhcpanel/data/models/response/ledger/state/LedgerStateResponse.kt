/*
 * Models a ledger state reply read by Gson: it holds bonus and cash balances and, when present, a
 * payment block for unpaid orders.
 */
package com.alveza.mhcpanel.data.models.response.ledger.state

import com.google.gson.annotations.SerializedName

data class LedgerStateResponse(
    @SerializedName("bonus") val bonusAmount: Double,
    @SerializedName("cash") val cashAmount: Double,
    @SerializedName("bdPaymentData") val bdPaymentData: LedgerPaymentData?,
) {
    /**
     * Payment block whose JSON keys differ from the Kotlin names, so any rename must keep each
     * SerializedName value unchanged.
     */
    data class LedgerPaymentData(
        @SerializedName("orders") val unpaidOrders: Int,
        @SerializedName("usableCash") val usableCashAmount: Double,
        @SerializedName("usableBonus") val usableBonusAmount: Double,
        @SerializedName("totalOutstanding") val totalOutstandingAmount: Double,
        @SerializedName("cashRequired") val cashRequiredAmount: Double,
        @SerializedName("deeplink") val navigationDeeplink: String?,
    )
}
