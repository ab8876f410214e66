/*
 * Starts a trial subscription for the given string by calling SubscriptionRepository on the IO
 * dispatcher.
 */
package prime.subscription

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import app.provider3.SubscriptionRepository
import kotlinx.coroutines.withContext

class PurchaseTrialSubscription @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val subscriptionRepository: SubscriptionRepository
) : Interactor<String>() {
    /**
     * The string goes to the repository unchanged, and the repository's result becomes execute's
     * return value.
     */
    override suspend fun execute(params: String) = withContext(context = dispatchers.ioDispatcher) {
        subscriptionRepository.purchaseTrialSubscription(params)
    }
}
