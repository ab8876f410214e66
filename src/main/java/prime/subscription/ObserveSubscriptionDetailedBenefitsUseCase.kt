/*
 * Observes the detailed benefits for one subscription, picked by the String parameter, and emits
 * them as view states through SubjectInteractor.
 */
package prime.subscription

import app.interactor.SubjectInteractor
import app.provider3.SubscriptionRepository
import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionDetailedBenefitsViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveSubscriptionDetailedBenefitsUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) : SubjectInteractor<String, SubscriptionDetailedBenefitsViewState>() {

    /**
     * The params string goes straight to observeSpecificSubscriptionBenefits, and the wrapper only
     * parses and maps what that flow emits.
     */
    override fun createFlow(params: String): Flow<SubscriptionDetailedBenefitsViewState> =
        ObserveSubscriptionDetailedBenefits(
            subscriptionRepository.observeSpecificSubscriptionBenefits(params)
        )
}
