/*
 * Maps a ledger state response into its view state, flattening the nested payment data into
 * top-level fields.
 */
package com.alveza.mhcpanel.domain.viewstate.ledger

import com.alveza.mhcpanel.data.models.response.ledger.state.LedgerStateResponse

fun LedgerStateResponse.toLedgerStateViewState(): LedgerStateViewState {
    return LedgerStateViewState(
        bonusAmount = this.bonusAmount,
        cashAmount = this.cashAmount,
        unpaidOrders = this.bdPaymentData?.unpaidOrders,
        usableCashAmount = this.bdPaymentData?.usableCashAmount,
        usableBonusAmount = this.bdPaymentData?.usableBonusAmount,
        totalOutstandingAmount = this.bdPaymentData?.totalOutstandingAmount,
        cashRequiredAmount = this.bdPaymentData?.cashRequiredAmount,
        navigationDeeplink = this.bdPaymentData?.navigationDeeplink
    )
}
