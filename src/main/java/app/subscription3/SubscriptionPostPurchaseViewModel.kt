/*
 * Turns the agent's stored auth data and an optional plan identifier into a single post-purchase
 * screen state, and relays UI actions. The agent data, or the plan identifier when one is set,
 * selects a plan whose configuration is requested; each configuration result fills the plan
 * details and FAQ flows. Those flows, the raw agent data and two flag flows are combined into one
 * view state. Creating the model also marks agent data dirty once.
 */
package app.subscription3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import app.postpurchase.SubscriptionPostPurchaseUiActions
import app.postpurchase.SubscriptionPostPurchaseViewState
import app.settings.SettingsStore
import app.usecase.SetAgentOnlineUseCase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionPlanDetailsViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import prime.subscription.ObserveSpecificConfiguration
import javax.inject.Inject

class SubscriptionPostPurchaseViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    dispatchers: AppCoroutineDispatchers,
    private val observeSubscriptionSpecificConfiguration: ObserveSpecificConfiguration,
    private val setAgentDataDirtyStateUseCase: SetAgentOnlineUseCase
) : ViewModel() {

    /** Whether the other benefits are shown. */
    val isLoading = MutableStateFlow(false)

    /**
     * Stays null until the first configuration result arrives, so the view state keeps its default
     * until then.
     */
    private val planDetails = MutableStateFlow<SubscriptionPlanDetailsViewState?>(null)
    val faqs = MutableStateFlow<List<Pair<SubscriptionFaqs.Item, Boolean>>>(emptyList())

    /**
     * Blank means use the agent's current prime plan; any non-blank value is used as the plan to
     * observe.
     */
    val preferencesJson = MutableStateFlow("")
    private val agentJson = MutableStateFlow("")

    /** Whether the screen follows a purchase just made. */
    val isSubmitting = MutableStateFlow(false)
    /**
     * Blank agent data is dropped, so the view state waits until real auth data has been stored.
     */
    private val agentJsonFlow =
        agentJson.filter { it.isNotBlank() }
            .map { Gson().fromJson<Agent>(it, object : TypeToken<Agent>() {}.type) }

    /**
     * Emits only after every source has a value; WhileSubscribed keeps the upstream running for
     * five seconds after the last collector leaves.
     */
    val viewState: StateFlow<SubscriptionPostPurchaseViewState> = combine(
        agentJsonFlow,
        planDetails.filterNotNull(), faqs, isLoading, isSubmitting
    ) { agent, planDetails, faqs, isLoading, isSubmitting ->
        val planDetailsWithFaq =
            planDetails.copy(faqs = faqs)
        // The FAQs replace those inside the plan details, so the list in the faqs flow is the one
        // shown.
        SubscriptionPostPurchaseViewState(
            planDetails = planDetailsWithFaq,
            benefitsExpanded = isLoading,
            nudgeForRenew = agent.haveSingleSubscription && agent.canPurchaseOrRenewSubscription,
            firstFromSuccess = isSubmitting,
            additionalSubscription = planDetails.upComingPlan
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        SubscriptionPostPurchaseViewState.Default
    )

    /**
     * With no replay, an action emitted while nothing is collecting is lost.
     */
    val actionChannel = MutableSharedFlow<SubscriptionPostPurchaseUiActions>()

    init {
        viewModelScope.launch(dispatchers.computationDispatcher) {
            // A null result clears the FAQs and sets the plan details to null; the null is
            // filtered out, so the view state keeps showing the previous plan.
            observeSubscriptionSpecificConfiguration.results.collectLatest {
                planDetails.update { _ ->
                    it
                }
                faqs.update { _ -> it?.faqs ?: emptyList() }
            }
        }

        viewModelScope.launch(dispatchers.ioDispatcher) {
            // Runs again whenever the auth state or the plan identifier changes, and stores the
            // raw agent data on every run.
            combine(agentPreferences.observeAuthState(), preferencesJson) { agentV, it ->
                agentJson.update { _ -> agentV }
                // Without a given plan, fall back to the agent's current prime plan
                val plan = if (it.isBlank()) {
                    val agent = Gson().fromJson<Agent>(agentV,object : TypeToken<Agent>() {}.type)
                    // Without a current plan, this run ends here and no configuration is
                    // requested.
                    agent?.currentPrimePlan?.plan?:return@combine
                } else
                    it
                // Results come back through the results flow collected above.
                observeSubscriptionSpecificConfiguration(plan)
            }.flowOn(dispatchers.ioDispatcher)
                .launchIn(viewModelScope)
        }

        viewModelScope.launch(dispatchers.ioDispatcher) {
            // Runs once, when the model is created.
            setAgentDataDirtyStateUseCase.execute(true)
        }
    }

    fun submitAction(action: SubscriptionPostPurchaseUiActions) {
        viewModelScope.launch {
            actionChannel.emit(action)
        }
    }
}
