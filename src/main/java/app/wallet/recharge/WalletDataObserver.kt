/*
 * Starts the wallet-data use case, then copies each value it emits into the view model's wallet
 * state.
 */
package app.wallet.recharge

import kotlinx.coroutines.flow.collectLatest

class WalletDataObserver(private val viewModel: WalletRechargeViewModel) {
    suspend fun observeWalletData() {
        viewModel.observeWalletDataUseCase(Unit)
        viewModel.observeWalletDataUseCase.flow.collectLatest { walletData ->
            viewModel.walletState.value = walletData
        }
    }
}
