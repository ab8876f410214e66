/*
 * Exposes wallet data as a flow of wallet view states by wrapping the repository's observable
 * wallet data in WalletViewStateFlow each time a flow is created.
 */
package app.wallet

import javax.inject.Inject

import app.interactor.SubjectInteractor
import app.service2.WalletRepository
import com.alveza.mhcpanel.domain.viewstate.wallet.WalletViewState
import kotlinx.coroutines.flow.Flow

class ObserveWalletDataUseCase @Inject constructor(
    private val walletRepository: WalletRepository
): SubjectInteractor<Unit, WalletViewState>() {

    override fun createFlow(params: Unit): Flow<WalletViewState> {
        return WalletViewStateFlow(
            upstream = walletRepository.observableWalletData
        )
    }
}
