/*
 * Holds a ledger's bonus and cash balances plus optional payment details, and exposes each amount
 * as a rupee-prefixed display string.
 */
package com.alveza.mhcpanel.domain.viewstate.ledger

import app.bodytag.util.BodyTagUtils.formatDoubleString

data class LedgerStateViewState(
    val bonusAmount: Double = 0.0,
    val cashAmount: Double = 0.0,
    val unpaidOrders: Int? = null,
    val usableCashAmount: Double? = null,
    val usableBonusAmount: Double? = null,
    val totalOutstandingAmount: Double? = null,
    val cashRequiredAmount: Double? = null,
    val navigationDeeplink: String? = null
) {
    val formattedCashAmount: String get() = "₹" + formatDoubleString(cashAmount)

    val formattedBonusAmount: String get() = "₹" + formatDoubleString(bonusAmount)

    /**
     * The nullable amounts are passed to formatDoubleString as they are, so its null handling
     * decides their text.
     */
    val formattedTotalOutstandingAmount: String get() = "₹" + formatDoubleString(totalOutstandingAmount)

    val formattedUsableBonusAmount: String get() = "₹" + formatDoubleString(usableBonusAmount)

    val formattedUsableCashAmount: String get() = "₹" + formatDoubleString(usableCashAmount)

    val formattedCashRequiredAmount: String get() = "₹" + formatDoubleString(cashRequiredAmount)
}
