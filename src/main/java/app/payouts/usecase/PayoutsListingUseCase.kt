package app.payouts.usecase

import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import app.service2.WalletRepository
import com.alveza.mhcpanel.data.models.request.payouts.RequestPayoutsListing

class PayoutsListingUseCase(
    dispatchers: AppCoroutineDispatchers,
    private val walletRepository: WalletRepository
) : SuspendUseCase<Boolean, ResultData<DefaultApiResponse>>(dispatchers.ioDispatcher) {

    /**
     * The Boolean goes straight into RequestPayoutsListing. The IO dispatcher is handed to
     * SuspendUseCase in the constructor rather than switched here.
     */
    override suspend fun execute(parameters: Boolean): ResultData<DefaultApiResponse> {
        return walletRepository.fetchPayouts(
            RequestPayoutsListing(
                parameters
            )
        )
    }
}
