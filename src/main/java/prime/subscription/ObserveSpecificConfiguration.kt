package prime.subscription

import app.interactor.SubjectInteractor
import app.provider3.SubscriptionRepository
import app.settings.SettingsStore
import com.alveza.mhcpanel.domain.viewstate.prime.UpcomingSubscriptionViewState
import hb0.s_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveSpecificConfiguration(
    private val agentPreferences: SettingsStore,
    private val subscriptionRepository: SubscriptionRepository
) : SubjectInteractor<String>() {
    /**
     * params is the id of the subscription plan to observe.
     */
    override fun createFlow(params: String): Flow<*> {
        val agent = agentPreferences.observeAuthState()
            .let(::RawAgentJsonFlow)
            .let(::AgentJsonFlow)
        // Emits only after both flows have emitted once, then again whenever either one changes.
        return combine(
            agent,
            subscriptionRepository.observeSubscriptionPlans(),
            transform = { agentResponse, configuration ->
                val currentSubscription = configuration.items.find {
                    // If no plan has the requested id, the combined value is null.
                    it.id == params
                } ?: return@combine null
                val nextPlanId = agentResponse.nextSubscription?.plan
                val nextSubscription = configuration.items.find { it.id == nextPlanId }
                    ?.run {
                        // This runs only when an item's id equals nextPlanId. Missing validity
                        // dates become empty strings.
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
                s_2.r(currentSubscription, configuration.nudge, nextSubscription, null, purchase, 4)
            })
    }
}
