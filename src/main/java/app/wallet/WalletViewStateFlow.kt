/*
 * Maps a stream of optional wallet data into wallet view states, one per upstream value and in the
 * same order. Because it is a cold flow, each collect call starts its own collection of the
 * upstream, with no shared or cached state.
 */
package app.wallet

import com.alveza.mhcpanel.data.models.entities.walletdata.WalletData
import com.alveza.mhcpanel.domain.viewstate.wallet.WalletViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WalletViewStateFlow(
    private val upstream: Flow<WalletData?>
): Flow<WalletViewState> {
    /**
     * Emits from inside the upstream collect block, so the downstream collector runs in the same
     * coroutine and upstream waits for each emit to finish before it delivers the next value.
     */
    override suspend fun collect(collector: FlowCollector<WalletViewState>) {
        // Each field falls back to zero on its own, so a null WalletData gives all-zero balances
        // and a null payment cycle.
        upstream.collect { walletData ->
            collector.emit(
                value = WalletViewState(
                        walletBalance = walletData?.wallet?.currentPoints?.toInt() ?: 0,
                        cashPoints = walletData?.wallet?.cashPoints?.toInt() ?: 0,
                        ssPoints = walletData?.wallet?.ssPoints?.toInt() ?: 0,
                        lifetimeEarnings = walletData?.lifetimeEarnings ?: 0.0,
                        currentEarnings = walletData?.currentEarnings ?: 0.0,
                        pointsBalance = walletData?.wallet?.flyyPoints?.toInt() ?: 0,
                        cashgramWithdrawableAmount = walletData?.wallet?.cashgramWithdrawableAmount?.toInt() ?: 0,
                        inrToPointRate = walletData?.wallet?.inrToPointsRate ?: 0,
                        currentPaymentCycle = walletData?.cpcDate
                    )
            )
        }
    }
}
