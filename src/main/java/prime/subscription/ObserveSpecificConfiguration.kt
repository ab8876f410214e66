/*
 * Emits the details view state for one subscription plan, found by the id given as params, and
 * rebuilds it whenever the stored agent or the plan list changes. It also fills in the agent's
 * upcoming plan, if that plan is in the list. It passes the activation from primeActivations whose
 * plan equals params as currentSubscription, or null if none matches.
 */
package prime.subscription

import app.interactor.SubjectInteractor
import app.provider3.SubscriptionRepository
import app.settings.SettingsStore
import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionPlanDetailsViewState
import com.alveza.mhcpanel.domain.viewstate.prime.UpcomingSubscriptionViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject
import mapper.toSubscriptionPlanDetailsViewState

class ObserveSpecificConfiguration @Inject constructor(
    private val agentPreferences: SettingsStore,
    private val subscriptionRepository: SubscriptionRepository
) : SubjectInteractor<String, SubscriptionPlanDetailsViewState?>() {
    override fun createFlow(params: String): Flow<SubscriptionPlanDetailsViewState?> {
        // The auth state is wrapped by ObserveSubscriptionSpecificConfiguration, then each
        // resulting string is parsed into an Agent.
        val agent = agentPreferences.observeAuthState()
            .let(::ObserveSubscriptionSpecificConfiguration)
            .let(::AgentJsonFlow)
        // combine emits nothing until both flows have produced a value, then reruns transform with
        // the latest pair whenever either emits.
        return combine(
            agent,
            subscriptionRepository.observeSubscriptionPlans(),
            transform = { agentResponse, configuration ->
                val currentSubscription = configuration.items.find {
                    // If no plan has this id, null is emitted instead of a view state.
                    it.id == params
                } ?: return@combine null
                val nextPlanId = agentResponse.nextSubscription?.plan
                val nextSubscription = configuration.items.find { it.id == nextPlanId }
                    ?.run {
                        // Built only when the agent's next plan id matches a listed plan, and
                        // missing validity dates become empty strings.
                        UpcomingSubscriptionViewState(
                            nextPlanId!!,
                            plan.icon,
                            plan.title,
                            background,
                            onBackground,
                            agentResponse.nextSubscription?.formattedValidFrom ?: "",
                            agentResponse.nextSubscription?.formattedValidTill ?: ""
                        )
                    }
                val purchase = agentResponse.primeActivations
                    ?.find { it.plan == params }
                currentSubscription.toSubscriptionPlanDetailsViewState(
                    configuration.nudge, nextSubscription, currentSubscription = purchase
                )
            })
    }
}
