/*
 * Builds the state for a two-tab transaction screen, with tabs On Hold and Money Received, by
 * combining six MutableStateFlows and a nudge flow into one GalveVexViewState that is shared while
 * subscribed. The init block feeds these flows. Saved transaction-count JSON and saved auth JSON
 * are collected on the IO dispatcher and parsed with Gson. The nudge query is given this screen's
 * key, the paged fetch starts for On Hold, and a timer shows and then hides the tooltip. The paged
 * list is exposed separately through jalriLixState, and submitActions re-emits UI events on
 * actions.
 */
package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dispatchers.AppCoroutineDispatchers
import app.nudges.NudgesStateQuery
import app.settings.SettingsStore
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.jalrilix.OnlinePaymentTransactionsData
import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState
import com.alveza.mhcpanel.feature_jalrilix.R
import flows.combine
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import jalrilix.FetchJalriLix
import galvevex.GalveVexAction
import galvevex.GalveVexTabViewState
import galvevex.GalveVexViewState
import javax.inject.Inject

/**
 * Merges the local flags, the transaction counts and the nudge state into one
 * GalveVexViewState.
 */
class GalveVexViewModel @Inject constructor(
    observeScreenSpecificNudge: NudgesStateQuery,
    val dispatchers: AppCoroutineDispatchers,
    private val agentPreferences: SettingsStore,
    val fetchJalriLix: FetchJalriLix
) : ViewModel() {
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Set only by the auth collector in init, and true only when both the payout holder name and
     * the VPA are non-blank.
     */
    private val payoutComplete: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Maps to showEmptyScreen in the view state.
     */
    val isSummaryVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * The INITIAL value feeds the tab counts until non-blank saved JSON arrives.
     */
    private val transactionsData: MutableStateFlow<OnlinePaymentTransactionsData> =
        MutableStateFlow(OnlinePaymentTransactionsData.INITIAL)
    /**
     * Must equal one of the two literal tab names below; any other value leaves both tabs
     * unselected.
     */
    val selectedTab: MutableStateFlow<String> = MutableStateFlow("On Hold")
    private val toolTipVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Each emission from any of the seven sources rebuilds the whole state. stateIn keeps the
     * upstream running while subscribed and stops it 5 seconds after the last subscriber leaves,
     * and DEFAULT shows until the first combination.
     */
    val viewState: StateFlow<GalveVexViewState> = combine(
        isLoading, payoutComplete, isSummaryVisible,
        transactionsData, selectedTab, toolTipVisible,
        observeScreenSpecificNudge.flow
    ) { isLoading, payoutComplete, isSummaryVisible,
        transactionsData, selectedTab, toolTipVisible,
        nudgeState ->
        val onHoldText = transactionsData.onHoldCount.toString()
        val isOnHoldSelected = selectedTab == "On Hold"
        val tabs = buildList<GalveVexTabViewState> {
            add(
                GalveVexTabViewState(
                    tabName = "On Hold",
                    tabTitle = R.string.store_income_previous_transaction_on_hold,
                    tabValue = onHoldText,
                    isSelected = isOnHoldSelected
                )
            )

            // Example: onHoldCount 3, processedCount 7 and selectedTab "On Hold" give tabs showing
            // "3" selected and "7" unselected.
            val receivedText = transactionsData.processedCount.toString()
            val isReceivedSelected = selectedTab == "Money Received"
            add(
                GalveVexTabViewState(
                    tabName = "Money Received",
                    tabTitle = R.string.store_income_previous_transaction_received,
                    tabValue = receivedText,
                    isSelected = isReceivedSelected,
                )
            )
        }.toImmutableList()
        // The tooltip needs payoutComplete as well, so it stays hidden during the timer window
        // when payout details are incomplete.
        GalveVexViewState(
            isLoading = isLoading,
            payoutInfoPresent = payoutComplete,
            showToolTip = payoutComplete && toolTipVisible,
            showEmptyScreen = isSummaryVisible,
            onlinePaymentData = transactionsData,
            tabTypes = tabs,
            nudges = nudgeState
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = GalveVexViewState.DEFAULT
    )

    /**
     * With no replay and no buffer, an action emitted while nothing collects is dropped.
     */
    val actions: MutableSharedFlow<GalveVexAction> = MutableSharedFlow<GalveVexAction>()
    /**
     * The first load is 10 items, not the Paging default of three pages.
     */
    val pagingConfig = PagingConfig(
        pageSize = 10,
        initialLoadSize = 10
    )
    /**
     * cachedIn keeps loaded pages in the ViewModel scope, so a new collector does not restart
     * loading.
     */
    val jalriLixState: Flow<PagingData<JalriLixTransactionViewState>> =
        fetchJalriLix.flow.cachedIn(viewModelScope).flowOn(dispatchers.ioDispatcher)

    init {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            // Null or blank JSON is skipped, so the last parsed counts stay in place.
            agentPreferences.observeJalriLixResponseData().collect { json ->
                if (!json.isNullOrBlank()) {
                    transactionsData.update {
                        // The type token lets Gson build OnlinePaymentTransactionsData, and a new
                        // Gson instance is made for each emission.
                        Gson().fromJson(json, OnlinePaymentTransactionsTypeToken().type)
                    }
                }
            }
        }
        viewModelScope.launch(dispatchers.ioDispatcher) {
            // collectLatest cancels unfinished work when a newer auth value arrives.
            agentPreferences.observeAuthState().collectLatest {
                // If the parse returns null, payout details count as incomplete.
                val agent = Gson().fromJson(it, AgentTypeToken().type) as? Agent
                // Payout details count as complete once both holder name and VPA are filled in
                val hasHolderName = !agent?.payoutInformation?.holderName.isNullOrBlank()
                val hasVpa = !agent?.payoutInformation?.vpa.isNullOrBlank()
                // Example: a holder name with a blank VPA gives false.
                payoutComplete.update { hasHolderName && hasVpa }
            }
        }
        // Passes this screen's key to the nudge query, whose flow is the seventh input of
        // viewState.
        observeScreenSpecificNudge("store_income_listing")

        // The first fetch targets On Hold, which matches the initial selectedTab.
        fetchJalriLix(FetchJalriLix.Params(
            pagingConfig = pagingConfig,
            tab = "On Hold"
        ))

        // Show the tooltip after a short delay, then hide it again
        viewModelScope.launch {
            delay(1000)
            // The tooltip turns on at about 1 second and off at about 4 seconds.
            updateToolTipVisibility(true)
            delay(3000)
            updateToolTipVisibility(false)
        }
    }

    /**
     * Emits inside a launched coroutine, so callers never suspend.
     */
    fun submitActions(action: GalveVexAction) {
        viewModelScope.launch {
            actions.emit(action)
        }
    }

    private fun updateToolTipVisibility(isVisible: Boolean) {
        toolTipVisible.update { isVisible }
    }
}
