/*
 * Holds the state of a subscription plans screen and merges nine mutable or observed flows into
 * one StateFlow of SubscriptionPlansViewState for the UI. Construction reports a screen visit and
 * launches plan and configuration observation on the IO dispatcher. fetchServiceCharges writes
 * loading, charge and error state that the combined flow picks up. One-off UI actions and snackbar
 * messages leave through two shared flows rather than through the view state.
 */
package feature.prime.plans

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.mappings.ErrorCodeMapper
import app.nudges.SetScreenNudgesDirtyWorker
import app.payments.ServiceChargeUseCase
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import app.usecase.ReportEventUseCase
import app.signin.DorreLioDelegate as AgentSignInDelegate
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan
import com.alveza.mhcpanel.data.models.request.PrimeParams
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import com.alveza.mhcpanel.data.models.request.RequestServiceCharge
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionPlanDetailsViewState
import com.alveza.mhcpanel.feature_prime.R
import flows.combine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import prime.subscription.ObserveSpecificConfiguration
import prime.subscription.ObserveSubscriptionPlansUseCase
import prime.subscription.PurchaseServiceSubscription
import subscription.ui2.PlansAction
import subscription.ui2.SubscriptionPlansViewState
import com.google.gson.reflect.TypeToken

/**
 * Sign-in behaviour comes from implementing AgentSignInDelegate by delegation, so its members
 * forward to the injected dorreLioDelegate.
 */
class SubscriptionPlansViewModel @Inject constructor(
    private val dorreLioDelegate: AgentSignInDelegate,
    private val agentPreferences: SettingsStore,
    private val sehatSathiBuildConfig: BuildConfigData,
    internal val observeSubscriptionPlans: ObserveSubscriptionPlansUseCase,
    internal val observeSubscriptionSpecificConfiguration: ObserveSpecificConfiguration,
    internal val purchaseServiceSubscription: PurchaseServiceSubscription,
    private val dispatchers: AppCoroutineDispatchers,
    private val fetchServiceChargeUseCase: ServiceChargeUseCase,
    internal val sehatSathiAnalytics: AnalyticsTracker,
    internal val setScreenNudgesStateDirty: SetScreenNudgesDirtyWorker,
    internal val reportEventUseCase: ReportEventUseCase
) : ViewModel(), AgentSignInDelegate by dorreLioDelegate {

    /**
     * The first value is the error flag (null until setErrorState runs) and the second is the
     * errorMessage text captured when setErrorState was last called.
     */
    internal val errorMessageState = MutableStateFlow<Pair<Boolean?, String>>(Pair(null, ""))
    internal val loadingState = MutableStateFlow(false)
    private val messageResId = MutableStateFlow(-1)
    /**
     * Read as the view state's scrollToPlans: the plans list scrolls back to its top while it is set.
     */
    private val submitEnabledState = MutableStateFlow(false)
    /**
     * Exposed read-only through observeSelectedPlanId; it starts as an empty id, meaning no plan
     * is selected.
     */
    internal val selectedPlanIdState = MutableStateFlow("")
    internal val plans = MutableStateFlow<List<SubscriptionPlan>>(emptyList())
    /**
     * The index of the suggested plan (pendingPlanId) in plans; -1 when it is not among them.
     */
    internal val promoPlanIndex = MutableStateFlow(-1)
    /**
     * Only non-null values reach the view state, so setting this back to null does not clear the
     * details already shown.
     */
    internal val planDetailsState = MutableStateFlow<SubscriptionPlanDetailsViewState?>(null)
    /**
     * Each FAQ item is paired with a flag, and this list replaces the faqs inside planDetailsState
     * when the view state is built.
     */
    internal val faqItems = MutableStateFlow<List<Pair<SubscriptionFaqs.Item, Boolean>>>(emptyList())
    internal val serviceChargeState = MutableStateFlow<ServiceChargeResponse?>(null)
    /**
     * Read only when setErrorState runs, so it must be assigned before that call for the new text
     * to show.
     */
    var errorMessage: String = ""
    var pendingPlanId: String? = ""

    // Agent parsed from the stored auth JSON; blank values are skipped.
    private val agentFlow = agentPreferences.observeAuthState()
        .filter { it.isNotBlank() }
        .map { authJson ->
            val agentTypeRef = object : TypeToken<Agent>() {}
            // The anonymous TypeToken subclass keeps the generic type for Gson. Malformed JSON
            // throws here and ends the upstream flow.
            Gson().fromJson<Agent>(authJson, agentTypeRef.type)
        }

    /**
     * The agent only contributes once stored auth JSON is non-blank, and plan details only once
     * they are non-null. WhileSubscribed(5000) keeps the upstream collection alive for five
     * seconds after the last collector leaves, so a quick resubscribe reuses it. DEFAULT_STATE is
     * the value before the first combined emission.
     */
    val viewState: StateFlow<SubscriptionPlansViewState> =
        combine(
            loadingState,
            plans,
            planDetailsState.filterNotNull(),
            faqItems,
            agentFlow,
            serviceChargeState,
            errorMessageState,
            promoPlanIndex,
            submitEnabledState
        ) { loading, planList, details, faqs, agent, chargeResponse, errorPair, promoIndex, scrollToPlans ->
            SubscriptionPlansViewState(
                isLoading = loading,
                isGuestUser = agent.isGuest,
                isApproved = agent.profileApproved,
                nudge = details.nudge,
                availablePlans = planList,
                planDetails = details.copy(faqs = faqs),
                serviceCharges = chargeResponse,
                trialErrorOnPlan = errorPair,
                suggestedPlanIndex = promoIndex,
                scrollToPlans = scrollToPlans
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            SubscriptionPlansViewState.DEFAULT_STATE
        )

    /**
     * Both flows are shared flows with no replay, so anything emitted while nothing is collecting
     * is dropped.
     */
    internal val actionsChannel = MutableSharedFlow<PlansAction>()
    internal val eventChannel = MutableSharedFlow<SnackBarMessage>()

    init {
        val event = RequestAgentReportEvent(
            "visited_feature_screen",
            feature = "Prime Membership",
            appVersionCode = sehatSathiBuildConfig.versionCode
        )
        // The visit report runs in its own coroutine so a slow report does not delay the plan
        // observation started below.
        viewModelScope.launch {
            reportScreenTracking(event)
        }
        observeSubscriptionPlans(Unit)

        // Each observer gets a separate IO coroutine because each may suspend indefinitely while
        // collecting; if they ran in sequence, a later one would never start.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            observeAllSubscriptionPlans()
        }

        viewModelScope.launch(dispatchers.ioDispatcher) {
            observeSpecificSubscription()
        }

        viewModelScope.launch(dispatchers.ioDispatcher) {
            startObservingSpecificSubscription()
        }
    }

    fun observeSelectedPlanId(): StateFlow<String> {
        return selectedPlanIdState.asStateFlow()
    }

    var sessionToken: String? = null
    var chargesLoaded: Boolean = false
    var serviceChargeFetched: Boolean = false

    /**
     * Each call starts a new request and collection, and nothing cancels an earlier one.
     * Overlapping calls can therefore write loading and charge state in whichever order their
     * results arrive.
     */
    fun fetchServiceCharges(planId: String) {
        viewModelScope.launch {
            fetchServiceChargeUseCase.invoke(
                RequestServiceCharge(
                    serviceName = "Prime Membership",
                    appVersionCode = sehatSathiBuildConfig.versionCode,
                    primeParams = PrimeParams(planId)
                )
            ).collect { result ->
                loadingState.update { result is InvokeIdle }
                // serviceChargeFetched is set only on success and is never reset here. A later
                // failure leaves both the flag and the previous charges in place.
                if (result is InvokeSuccess) {
                    serviceChargeFetched = true
                    serviceChargeState.update { result.data }
                }
                // A ServerException is mapped from its code to a message resource. Any other
                // throwable falls back to the general server error string.
                if (result is InvokeError) {
                    val error = when (val throwable = result.throwable) {
                        is ServerException -> ErrorCodeMapper.getErrorMessageRes(throwable.code)
                        else -> R.string.general_server_error_occur
                    }
                    // Marks the error pair with false, not true, together with the current
                    // errorMessage.
                    setErrorState(false)
                    // The snackbar emit runs in a separate coroutine so the result collection is
                    // not suspended by it.
                    viewModelScope.launch {
                        eventChannel.emit(SnackBarMessage(msgResId = error))
                    }
                }
            }
        }
    }

    fun submitAction(action: PlansAction) {
        // Emitting can suspend, so it is launched in viewModelScope instead of being called
        // directly from the UI thread.
        viewModelScope.launch {
            actionsChannel.emit(action)
        }
    }

    fun setSubmitEnabled(value: Boolean) {
        submitEnabledState.update { value }
    }

    /**
     * Passing null returns the flag to its initial unset state, while the text is always refreshed
     * from errorMessage.
     */
    fun setErrorState(isError: Boolean?) {
        errorMessageState.update { Pair(isError, errorMessage) }
    }
}
