/*
 * Reads the ledger state from the wallet repository on the IO dispatcher and maps it to a view
 * state. It takes no input, so its parameter type is Unit.
 */
package app.ledger

import javax.inject.Inject
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.service2.WalletRepository
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerStateViewState
import com.alveza.mhcpanel.domain.viewstate.ledger.toLedgerStateViewState
import kotlinx.coroutines.withContext

class FetchLedgerState @Inject constructor(
	private val walletRepository: WalletRepository,
	private val dispatchers: AppCoroutineDispatchers,
) : InvokeResultInteractor<Unit, LedgerStateViewState>() {
	override suspend fun execute(params: Unit) = withContext(dispatchers.ioDispatcher) {
		walletRepository.getLedgerState().toLedgerStateViewState()
	}
}
