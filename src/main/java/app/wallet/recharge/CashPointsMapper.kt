/*
 * Exposes the wallet view state's cash points value as a plain function.
 */
package app.wallet.recharge

import com.alveza.mhcpanel.domain.viewstate.wallet.WalletViewState

object CashPointsMapper : (WalletViewState) -> Int {
    override fun invoke(walletViewState: WalletViewState): Int {
        return walletViewState.cashPoints
    }
}
