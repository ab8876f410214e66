/*
 * Submits a service subscription purchase request through PaymentsRepository, running the call on
 * the IO dispatcher.
 */
package prime.subscription

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import com.alveza.mhcpanel.data.models.request.RequestPurchaseService
import payments.PaymentsRepository
import kotlinx.coroutines.withContext

class PurchaseServiceSubscription @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val paymentsRepository: PaymentsRepository
) : Interactor<RequestPurchaseService>() {
    /**
     * withContext suspends the caller until the repository call finishes and returns its result.
     */
    override suspend fun execute(params: RequestPurchaseService) = withContext(dispatchers.ioDispatcher) {
        paymentsRepository.purchaseServiceSubscription(params)
    }
}
