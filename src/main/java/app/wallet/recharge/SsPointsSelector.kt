/*
 * Selector that returns a wallet view state's ssPoints value, typed as Any.
 */
package app.wallet.recharge

import com.alveza.mhcpanel.domain.viewstate.wallet.WalletViewState

object SsPointsSelector : (WalletViewState) -> Any {
    override fun invoke(walletViewState: WalletViewState): Any {
        return walletViewState.ssPoints
    }
}
