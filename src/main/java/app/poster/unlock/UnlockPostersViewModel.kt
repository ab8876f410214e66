/*
 * Builds the screen state for unlocking ad posters by merging loading, unlock, service-charge,
 * benefit-list, CTA and signed-in-agent flows into one StateFlow. On creation it reports a visit
 * event, starts the poster configuration use case and turns each non-null configuration into
 * header, divider, title and benefit items plus CTA labels. UI actions and snack messages go out
 * through shared flows. Agent sign-in behaviour comes from the injected delegate.
 */
package app.poster.unlock

import brironex.ObserveAllAdPostersUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import buildinfo.BuildConfigData
import kotlinx.collections.immutable.toImmutableList
import formatting.formatAmount as formatDoubleString
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import app.events.ValueHolder
import flows.combine
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.servicecharge.ui.UnlockPostersAction
import app.servicecharge.ui.UnlockPostersItem
import app.servicecharge.ui.UnlockPostersViewState
import app.settings.SettingsStore
import app.payments.ServiceChargeUseCase
import app.signin.DorreLioDelegate as AgentSignInDelegate
import app.snackbar.SnackBarMessage
import prime.subscription.PurchaseServiceSubscription
import com.google.gson.reflect.TypeToken
import app.usecase.ReportEventUseCase
import app.usecase.SetAgentOnlineUseCase
import javax.inject.Inject

/**
 * Members of AgentSignInDelegate are forwarded to dorreLioViewModelDelegate through class
 * delegation. isGuest is also overridden below, and that override forwards to the same object.
 */
class UnlockPostersViewModel @Inject constructor(
    private val dorreLioViewModelDelegate: AgentSignInDelegate,
    observeAdPostersConfiguration: ObserveAllAdPostersUseCase,
    private val agentPreferences: SettingsStore,
    internal val sehatSathiBuildConfig: BuildConfigData,
    internal val fetchServiceChargeUseCase: ServiceChargeUseCase,
    internal val purchaseServiceSubscription: PurchaseServiceSubscription,
    internal val setAgentDataDirtyStateUseCase: SetAgentOnlineUseCase,
    internal val reportEventUseCase: ReportEventUseCase,
) : ViewModel(), AgentSignInDelegate by dorreLioViewModelDelegate {

    var hasLoaded: Boolean = false

    // True once the service charges have loaded; cleared when the purchase goes on to the success
    // screen, so leaving with it still set counts as an exit.
    var adsLoaded: Boolean = false

    internal val isLoading = MutableStateFlow(false)
    /**
     * Replaced as a whole list on every non-null configuration emission and never appended to, so
     * the newest configuration fully decides the items.
     */
    private val benefitItems = MutableStateFlow<List<UnlockPostersItem>>(emptyList())
    /**
     * The first value is the CTA label and the second is its filled-in description. Both stay
     * empty until a configuration arrives.
     */
    private val ctaLabels = MutableStateFlow<Pair<String, String>>("" to "")
    private val isUnlocked = MutableStateFlow(false)
    internal val serviceCharge = MutableStateFlow<ServiceChargeResponse?>(null)

    // Signed-in agent parsed from the stored JSON; blank values are skipped.
    private val agentFlow: Flow<Agent> = agentPreferences
        .observeAuthState()
        .filter { it.isNotBlank() }
        .map { Gson().fromJson<Agent>(it, AgentTypeToken().type) }

    /**
     * WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream flows running for 5 s after the
     * last subscriber leaves. Because the replay expiry is unbounded, the last state is kept
     * instead of falling back to Default. Default is shown only before the first combined value.
     */
    val viewState: StateFlow<UnlockPostersViewState> = combine(
        isLoading,
        isUnlocked,
        serviceCharge,
        benefitItems,
        ctaLabels,
        agentFlow
    ) { loading, unlocked, charge, items, cta, agent ->
        UnlockPostersViewState(
            isLoading = loading,
            isError = unlocked,
            isGuest = agent.isGuest,
            isApproved = agent.profileApproved,
            serviceCharges = charge,
            uiItems = items,
            cta = cta.first,
            ctaDesc = cta.second
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
        initialValue = UnlockPostersViewState.Default
    )

    /**
     * With no replay or buffer, an action emitted while nothing collects is lost. While collectors
     * exist, emit suspends until each one receives it.
     */
    val submitActions = MutableSharedFlow<UnlockPostersAction>()
    /**
     * A null value means the current snack message should be cleared.
     */
    val snackMessages = MutableSharedFlow<SnackBarMessage?>()

    init {
        val event = RequestAgentReportEvent(
            eventName = "visited_feature_subscription",
            feature = "Ad Posters",
            appVersionCode = sehatSathiBuildConfig.versionCode
        )
        // The report is a Flow, so calling collect() with no body is what actually runs it.
        viewModelScope.launch { reportEventUseCase(event).collect() }
        // Invoking with Unit starts the use case, and its results are read from its flow property
        // below.
        observeAdPostersConfiguration(Unit)
        viewModelScope.launch {
            // collectLatest drops the work for an older configuration when a newer one arrives. A
            // null configuration is skipped, so the items already shown stay as they are.
            observeAdPostersConfiguration.flow.collectLatest {
                if (it == null) return@collectLatest
                // Each item gets a fixed string id, and benefit ids add their index, for example
                // "Store Website Benefit: 0", "Store Website Benefit: 1".
                benefitItems.value = buildList<UnlockPostersItem> {
                    add(
                        UnlockPostersItem.Header(
                            "Ad Poster Header",
                            it.title,
                            it.description,
                            it.thumbnail,
                            it.background
                        )
                    )
                    add(UnlockPostersItem.Divider("Ad Poster Divider"))
                    add(UnlockPostersItem.Title("Ad Poster Benefits Title", it.benefitsTitle))
                    it.benefits.forEachIndexed { i, item ->
                        add(
                            UnlockPostersItem.Benefit(
                                "Store Website Benefit: $i",
                                item.icon,
                                item.title,
                                item.description
                            )
                        )
                    }
                }.toImmutableList()

                // The CTA description is a format string filled with the price label and "1".
                val ctaDesc = it.ctaDesc
                // Example: with ctaDesc "Pay %s for %s month" and a price that formats to 99, the
                // description is "Pay ₹99 for 1 month". If controls is null the price is an empty
                // string. A null or blank ctaDesc gives an empty description.
                ctaLabels.value = it.cta to if (ctaDesc.isNullOrBlank()) "" else {
                    (it.controls?.let { controls -> "₹${formatDoubleString(controls.discountedPrice)}" } ?: "").let { price ->
                        ctaDesc.format(price, "1")
                    }
                }
            }
        }
    }


    fun submitAction(action: UnlockPostersAction) {
        viewModelScope.launch {
            submitActions.emit(action)
        }
    }



    override fun isGuest(): Boolean {
        return dorreLioViewModelDelegate.isGuest()
    }

    /** Marks the agent's data stale, so that the agent's record (wallet, subscriptions) is fetched again. */
    suspend fun fetchAgentDetails() {
        setAgentDataDirtyStateUseCase.execute(true)
    }

    /**
     * The value feeds the combined viewState on its next emission.
     */
    fun setUnlocked(unlocked: Boolean) {
        isUnlocked.value = unlocked
    }




    /**
     * Holds the pending clear timer so that a later message can cancel it.
     */
    private var snackJob: Job? = null

    fun updateSnackMessage(msgResId: Int) {
        // Cancelling first keeps an older timer from clearing a newer message with null before its
        // own 4 s have passed.
        snackJob?.cancel()
        snackJob = viewModelScope.launch {
            val msg = SnackBarMessage(msgResId = msgResId)
            snackMessages.emit(msg)
            // The message is shown for 4 s and then cleared with null; a newer call cancels this timer.
            delay(4000)
            snackMessages.emit(null)
        }
    }

    /**
     * The subclass keeps the Agent type available at runtime, so Gson can build an Agent from the
     * stored JSON.
     */
    private class AgentTypeToken : TypeToken<Agent>()
}
