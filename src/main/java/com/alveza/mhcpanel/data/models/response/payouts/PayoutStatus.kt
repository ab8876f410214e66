/*
 * Integer state codes 0 through 7 for cashgram payouts, compared against CashGramResponse.state.
 */
package com.alveza.mhcpanel.data.models.response.payouts

object PayoutStatus {

    const val state_created = 0
    const val state_active = 1
    const val state_pending = 2
    const val state_timer_expired = 3
    const val state_manual_expired = 4
    const val state_redeemed = 5
    const val state_reversed = 6
    const val state_failed = 7
}
