/*
 * Exposes the comparison view state as a SubjectInteractor flow that takes no parameters, by
 * wrapping the repository's subscription-plans stream.
 */
package prime.subscription

import app.interactor.SubjectInteractor
import app.provider3.SubscriptionRepository
import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionPlanDetailsViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveSubscriptionComparisonsUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) : SubjectInteractor<Unit, SubscriptionPlanDetailsViewState?>() {

    /**
     * This wraps the same observeSubscriptionPlans stream that ObserveSubscriptionPlansUseCase
     * maps into a plan list.
     */
    override fun createFlow(params: Unit): Flow<SubscriptionPlanDetailsViewState?> =
        ObserveSubscriptionComparisons(
            subscriptionRepository.observeSubscriptionPlans()
        )
}
