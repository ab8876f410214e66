/*
 * Fetches wallet data on the I/O dispatcher handed to the base use case, returning the repository
 * call's result typed as Any.
 */
package app.wallet

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.service2.WalletRepository

class RefreshWalletUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val walletRepository: WalletRepository
) : SuspendUseCase<Unit, Any>(dispatcher = dispatchers.ioDispatcher) {
    override suspend fun execute(params: Unit): Any {
        return walletRepository.fetchWalletData()
    }
}
