package app.wallet

import com.alveza.mhcpanel.data.models.entities.walletdata.WalletData
import com.alveza.mhcpanel.domain.viewstate.wallet.WalletViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow: each collect subscribes to upstream again and emits one view state for every
 * upstream value, including null.
 */
internal class WalletViewStateFlow(
    private val upstream: Flow<WalletData?>
): Flow<WalletViewState> {
    override suspend fun collect(collector: FlowCollector<WalletViewState>) {
        // Each field falls back to zero on its own, so a null WalletData gives all-zero balances
        // and a null earningsPeriodEndDate.
        upstream.collect { walletData ->
            collector.emit(
                value = WalletViewState(
                        currentBalance =  walletData?.wallet?.currentPoints?.toInt() ?: 0,
                        siPoints = walletData?.wallet?.cashPoints?.toInt() ?: 0,
                        ssPoints = walletData?.wallet?.ssPoints?.toInt() ?: 0,
                        lifetimeBalance = walletData?.lifetimeEarnings ?: 0.0,
                        currentMonthBalance =  walletData?.currentEarnings ?: 0.0,
                        flyyPoints = walletData?.wallet?.flyyPoints?.toInt() ?: 0,
                        cashGramWithdrawableAmount = walletData?.wallet?.cashgramWithdrawableAmount?.toInt() ?: 0,
                        referralRate = walletData?.wallet?.inrToPointsRate ?: 0,
                        earningsPeriodEndDate = walletData?.cpcDate
                    )
            )
        }
    }
}
