/*
 * Triggers a fetch of detailed subscription benefits through SubscriptionRepository and returns
 * nothing to the caller.
 */
package prime.subscription

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import app.provider3.SubscriptionRepository
import com.alveza.mhcpanel.data.models.request.subscription.RequestSubscriptionDetailedBenefits
import javax.inject.Inject
import kotlinx.coroutines.withContext

class FetchSubscriptionDetailedBenefitsWork
@Inject
constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val subscriptionRepository: SubscriptionRepository
) : Interactor<RequestSubscriptionDetailedBenefits>(){

    override suspend fun execute(params: RequestSubscriptionDetailedBenefits) {
        // Interactor is constructed here without a dispatcher, so the switch to the IO dispatcher
        // is made explicitly around the repository call.
        withContext(dispatchers.ioDispatcher){
            subscriptionRepository.fetchSpecificSubscriptionBenefits(params)
        }
    }
}
