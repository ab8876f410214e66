/*
 * Holds wallet earnings, balance and point totals in one immutable value.
 */
package com.alveza.mhcpanel.domain.viewstate.wallet

/**
 * Every field defaults to zero or null, so WalletViewState() with no arguments gives an empty
 * wallet.
 */
data class WalletViewState(
    val currentEarnings: Double = 0.0,
    val lifetimeEarnings: Double = 0.0,
    val walletBalance: Int = 0,
    val ssPoints: Int = 0,
    val cashPoints: Int = 0,
    val pointsBalance: Int = 0,
    val inrToPointRate: Int = 0,
    val currentPaymentCycle: String? = null,
    val cashgramWithdrawableAmount: Int = 0,
)
