/*
 * A use case that loads the payouts listing from WalletRepository and hands the IO dispatcher to
 * SuspendUseCase.
 */
package app.payouts.usecase

import javax.inject.Inject
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import app.service2.WalletRepository
import com.alveza.mhcpanel.data.models.response.payouts.PayoutsResponse
import com.alveza.mhcpanel.data.models.request.payouts.RequestPayoutsListing

class PayoutsListingUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val walletRepository: WalletRepository
) : SuspendUseCase<Boolean, PayoutsResponse>(dispatchers.ioDispatcher) {

    /**
     * The Boolean parameter is wrapped unchanged into RequestPayoutsListing, and no other request
     * values are set here.
     */
    override suspend fun execute(parameters: Boolean): PayoutsResponse {
        return walletRepository.fetchPayouts(
            RequestPayoutsListing(
                parameters
            )
        )
    }
}
