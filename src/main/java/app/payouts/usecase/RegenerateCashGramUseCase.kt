/*
 * A use case that asks WalletRepository to regenerate a cash gram link and hands the IO dispatcher
 * to SuspendUseCase.
 */
package app.payouts.usecase

import javax.inject.Inject
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import app.service2.WalletRepository
import com.alveza.mhcpanel.data.models.response.payouts.PayoutsResponse
import com.alveza.mhcpanel.data.models.request.payouts.RequestRegenerateCashGram

class RegenerateCashGramUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val walletRepository: WalletRepository
) : SuspendUseCase<RequestRegenerateCashGram, PayoutsResponse>(dispatchers.ioDispatcher) {

    override suspend fun execute(parameters: RequestRegenerateCashGram): PayoutsResponse {
        // The request is passed straight through, and the repository's PayoutsResponse is returned
        // unchanged.
        return walletRepository.regenerateCashGramLink(parameters)
    }
}
