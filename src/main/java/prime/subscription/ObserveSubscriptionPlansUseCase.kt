/*
 * Provides the listable subscription plans as a SubjectInteractor flow that takes no parameters,
 * by wrapping the repository's plans stream in ObserveSubscriptionPlans.
 */
package prime.subscription

import app.interactor.SubjectInteractor
import app.provider3.SubscriptionRepository
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveSubscriptionPlansUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) : SubjectInteractor<Unit, List<SubscriptionPlan>>() {

    override fun createFlow(params: Unit): Flow<List<SubscriptionPlan>> =
        ObserveSubscriptionPlans(
            subscriptionRepository.observeSubscriptionPlans()
        )
}
