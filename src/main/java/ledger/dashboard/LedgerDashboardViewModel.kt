/*
 * Backs the ledger dashboard screen by holding its inputs as state flows and merging them with the
 * stored agent record and screen nudges into one LedgerDashboardViewState. It also exposes a paged
 * transaction stream. Transactions are requested through the fetch use case on the IO dispatcher,
 * starting with the "all" tab at construction, and the paged flow is cached in viewModelScope.
 * Setters and the action objects built around this instance change the state flows, and each
 * change reruns the combine that rebuilds filter chips, outstanding rows and download options.
 * One-off events travel through two shared flows, actions and snackMessages, which keep no replay.
 */
package ledger.dashboard

import javax.inject.Inject
import app.agentauth2.UpdateAgentDetailsUseCase
import app.signin.DorreLioDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerStateViewState
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState
import com.alveza.mhcpanel.feature_ledger.R
import com.alveza.mhcpanel.feature_ledger.dashboard.downloadledger.LedgerDownloadType
import com.alveza.mhcpanel.feature_ledger.dashboard.ui.BottomSheetDestination
import common.addTransition
import app.dispatchers.AppCoroutineDispatchers
import app.deeplink.DeeplinkNavigator
import app.ledger.download.LedgerDownloadItem
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ledger.DownloadLedgerUseCase
import app.ledger.FetchLedgerState as FetchLedgerStateUseCase
import app.ledger.FetchLedgerTransactions as FetchLedgerTransactionsUseCase
import app.ledger2.LedgerInfo
import app.nudges.NudgesStateQuery
import app.ledger.outstanding.OutstandingAmount
import app.ledger.outstanding.OutstandingItem
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import app.usecase.SetAgentOnlineUseCase
import app.util3.DateUtils2
import ledger.dashboard.ui.LedgerDashboardViewState
import ledger.dashboard.ui.LedgerTransactionTypeViewState as TransactionTypeViewState
import java.util.Date

/**
 * Dependencies arrive through the injected constructor. All DorreLioDelegate members are forwarded
 * to dorreLioViewModelDelegate by Kotlin class delegation, so this class implements that interface
 * without bodies of its own.
 */
class LedgerDashboardViewModel @Inject constructor(
    observeScreenSpecificNudge: NudgesStateQuery,
    dorreLioViewModelDelegate: DorreLioDelegate,
    agentPreferences: SettingsStore,
    private val dispatchers: AppCoroutineDispatchers,
    internal val fetchLedgerState: FetchLedgerStateUseCase,
    private val fetchLedgerTransactions: FetchLedgerTransactionsUseCase,
    internal val navigator: DeeplinkNavigator,
    internal val sehatSathiBuildConfig: BuildConfigData,
    internal val downloadLedgerUseCase: DownloadLedgerUseCase,
    internal val updateAgentDetailsUseCase: UpdateAgentDetailsUseCase,
    internal val setAgentDataDirtyStateUseCase: SetAgentOnlineUseCase,
) : ViewModel(), DorreLioDelegate by dorreLioViewModelDelegate {

    internal var pendingFlag = false

    /**
     * These flags feed viewState under other names: isRefreshing becomes downloadingLedgerData,
     * isReady becomes fetchingTransactions, isVisible becomes showEmptyScreen, and isError becomes
     * payOutstandingBalance.
     */
    internal val isRefreshing = MutableStateFlow(false)
    internal val isReady = MutableStateFlow(true)
    internal val isError = MutableStateFlow(false)
    internal val isVisible = MutableStateFlow(true)
    /**
     * Starts as a default LedgerStateViewState and drives both the ledgerViewState field and the
     * outstanding-balance rows.
     */
    internal val ledgerState = MutableStateFlow(LedgerStateViewState())
    /**
     * Starts as "all", the same tab that init requests, so the chip shown as selected matches the
     * first fetch.
     */
    internal val selectedFilter = MutableStateFlow("all")
    /**
     * Chip definitions keep isSelected false, and viewState derives selection by comparing each
     * type with selectedFilter. Only this list's order and type strings matter here. A
     * selectedFilter that matches none of the six types leaves every chip unselected.
     */
    private val transactionFilters = MutableStateFlow(
        listOf(
            TransactionTypeViewState(
                typeTitle = R.string.ledger_dashboard_transaction_all,
                type = "all",
                isSelected = false,
            ),
            TransactionTypeViewState(
                typeTitle = R.string.ledger_dashboard_transaction_wallet,
                type = "wallet",
                isSelected = false,
            ),
            TransactionTypeViewState(
                typeTitle = R.string.ledger_dashboard_transaction_cashback,
                type = "cashbacks",
                isSelected = false,
            ),
            TransactionTypeViewState(
                typeTitle = R.string.ledger_dashboard_transaction_purchase,
                type = "purchases",
                isSelected = false,
            ),
            TransactionTypeViewState(
                typeTitle = R.string.ledger_dashboard_transaction_prime,
                type = "prime",
                isSelected = false,
            ),
            TransactionTypeViewState(
                typeTitle = R.string.ledger_dashboard_transaction_coupons,
                type = "coupons",
                isSelected = false,
            ),
        )
    )
    /**
     * NONE means no download choice has been made, which keeps the download CTA disabled in
     * viewState.
     */
    internal val downloadType = MutableStateFlow(LedgerDownloadType.NONE)
    /**
     * Fixed download menu in which each entry carries a title, its LedgerDownloadType and an
     * action object holding this ViewModel, created while the constructor is still running. The
     * CUSTOM entry gets ResetDownloadAction instead of a download action. Selected flags stay
     * false here because viewState recomputes them from downloadType.
     */
    private val downloadOptions = MutableStateFlow(
        arrayListOf<LedgerDownloadItem.Option>().apply {
            addTransition(
                title = R.string.download_ledger_all,
                type = LedgerDownloadType.ALL,
                selected = false,
                selectedDownload = DownloadAllLedgerAction(this@LedgerDashboardViewModel)
            )
            addTransition(
                title = R.string.download_ledger_today,
                type = LedgerDownloadType.TODAY,
                selected = false,
                selectedDownload = DownloadTodayLedgerAction(this@LedgerDashboardViewModel)
            )
            addTransition(
                title = R.string.download_ledger_this_week,
                type = LedgerDownloadType.THIS_WEEK,
                selected = false,
                selectedDownload = DownloadThisWeekLedgerAction(this@LedgerDashboardViewModel)
            )
            addTransition(
                title = R.string.download_ledger_last_week,
                type = LedgerDownloadType.LAST_WEEK,
                selected = false,
                selectedDownload = DownloadLastWeekLedgerAction(this@LedgerDashboardViewModel)
            )
            addTransition(
                title = R.string.download_ledger_custom,
                type = LedgerDownloadType.CUSTOM,
                selected = false,
                selectedDownload = ResetDownloadAction(this@LedgerDashboardViewModel)
            )
        }.toImmutableList()
    )
    @JvmField val customFromDate = MutableStateFlow(System.currentTimeMillis())
    @JvmField val customToDate = MutableStateFlow(System.currentTimeMillis())
    /**
     * Non-null by its type, starting with zero bytes.
     */
    internal val pendingDownloadBytes = MutableStateFlow<ByteArray>(ByteArray(0))

    /**
     * Pages of 20 with a first load of 20. Without initialLoadSize, the Paging library would load
     * three pages' worth first.
     */
    private val pagingConfig = PagingConfig(pageSize = 20, initialLoadSize = 20)
    /**
     * Consecutive equal PagingData values are dropped. cachedIn keeps loaded pages in
     * viewModelScope, so a new collector, for example after rotation, reuses them. flowOn runs the
     * upstream on the IO dispatcher.
     */
    internal val viewStateFlow: Flow<PagingData<LedgerTransactionViewState>> =
        fetchLedgerTransactions.flow
            .distinctUntilChanged()
            .cachedIn(viewModelScope)
            .flowOn(dispatchers.ioDispatcher)
    /**
     * combine waits until each of the 13 sources has emitted once, so viewState stays DEFAULT
     * until a non-blank agent JSON is stored and the nudge flow emits. After that, any emission
     * reruns the whole lambda. Blank stored strings are filtered out before they reach Gson, and
     * each emission is parsed by a new Gson instance. stateIn keeps the upstream alive for 5
     * seconds after the last collector leaves.
     */
    val viewState =
        combine(
            // Stored agent JSON, blank values skipped
            agentPreferences.observeAuthState()
                .filter { !it.isBlank() }
                .map { Gson().fromJson<Agent>(it, object : TypeToken<Agent>() {}.type) },
            isRefreshing,
            isReady,
            isVisible,
            ledgerState,
            transactionFilters,
            selectedFilter,
            downloadType,
            downloadOptions,
            customFromDate,
            customToDate,
            observeScreenSpecificNudge.flow,
            isError,
        ) {
            // The vararg combine passes an untyped array, so each cast depends on position: index
            // i is the i-th flow listed above. Reordering or inserting a source without shifting
            // every index makes these casts fail at runtime.
            val agent = it[0] as Agent
            val refreshing = it[1] as Boolean
            val fetching = it[2] as Boolean
            val empty = it[3] as Boolean
            val ledgerViewState = it[4] as LedgerStateViewState
            val types = it[5] as List<TransactionTypeViewState>
            val filter = it[6] as String
            val download = it[7] as LedgerDownloadType
            val downloadOptions = it[8] as List<LedgerDownloadItem.Option>
            val customFromDate = it[9] as Long
            val customToDate = it[10] as Long
            val nudges = it[11] as List<ScreenSpecificNudge>
            val error = it[12] as Boolean

            // This runs inside the combine, so ResetAction is emitted on every recomputation, not
            // once. It keeps firing as long as the agent has an active subscription and
            // hasViewedLedgerDashboard stays false.
            if (agent.hasActiveSubscription && !agent.hasViewedLedgerDashboard) {
                submitActions(LedgerAction.ResetAction)
            }

            // linkedMapOf keeps insertion order, so the cash entry comes before the bonus entry.
            // Only the bonus entry carries an extra CTA, wired to OpenPaymentCycleLinkAction with
            // this ViewModel.
            val info = linkedMapOf(
                BottomSheetDestination.LEDGER_CASH_INFO to LedgerInfo(
                    titleRes = R.string.ledger_info_cash_balance_title,
                    descRes = R.string.ledger_info_cash_balance_desc
                ),
                BottomSheetDestination.LEDGER_BONUS_INFO to LedgerInfo(
                    titleRes = R.string.ledger_info_bonus_balance_title,
                    descRes = R.string.ledger_info_bonus_balance_desc,
                    hasAdditionAction = true,
                    additionalTextRes = R.string.ledger_info_bonus_balance_cta,
                    additionalAction = OpenPaymentCycleLinkAction(this@LedgerDashboardViewModel)
                )
            ).toImmutableMap()
            // Selection is recomputed rather than stored. With filter "wallet", only the second
            // chip gets isSelected true and the other five get false.
            val ledgerTransactionTypes = types.map { t ->
                TransactionTypeViewState(
                    typeTitle = t.typeTitle,
                    type = t.type,
                    isSelected = t.type == filter
                )
            }

            val state = ledgerViewState
            // Rows appear only when the total is non-null and non-zero. A null or 0.0 total gives
            // an empty list, while a negative total still builds the full list. The order is
            // title, divider, unpaid orders, total, usable cash, usable bonus, divider, amount to
            // pay, then the CTA.
            val outstandingItems: List<OutstandingItem> =
                if (state.totalOutstandingAmount != null && state.totalOutstandingAmount != 0.0) {
                    mutableListOf<OutstandingItem>().apply {
                        add(OutstandingItem.TitleItem)
                        add(OutstandingItem.DividerItem)
                        // A null unpaidOrders shows as "0". The extra action is offered only when
                        // navigationDeeplink is neither null nor blank, though the action object
                        // is built either way.
                        add(
                            OutstandingItem.Amount(
                                amount = OutstandingAmount(
                                    titleRes = R.string.ledger_outstanding_total_orders_title,
                                    value = (state.unpaidOrders ?: 0).toString(),
                                    descRes = R.string.ledger_outstanding_total_orders_desc,
                                    hasAdditionalAction = !state.navigationDeeplink.isNullOrBlank(),
                                    additionalDesc = R.string.ledger_outstanding_total_orders_extra,
                                    additionalAction = OpenNavigationDeeplinkAction(
                                        this@LedgerDashboardViewModel,
                                        state
                                    )
                                )
                            )
                        )
                        add(
                            OutstandingItem.Amount(
                                amount = OutstandingAmount(
                                    titleRes = R.string.ledger_outstanding_total_amount_title,
                                    value = state.formattedTotalOutstandingAmount,
                                    descRes = R.string.ledger_outstanding_total_amount_desc
                                )
                            )
                        )
                        add(
                            OutstandingItem.Amount(
                                amount = OutstandingAmount(
                                    titleRes = R.string.ledger_outstanding_cash_amount_title,
                                    value = state.formattedUsableCashAmount,
                                    descRes = R.string.ledger_outstanding_cash_amount_desc
                                )
                            )
                        )
                        add(
                            OutstandingItem.Amount(
                                amount = OutstandingAmount(
                                    titleRes = R.string.ledger_outstanding_bonus_amount_title,
                                    value = state.formattedUsableBonusAmount,
                                    descRes = R.string.ledger_outstanding_bonus_amount_desc
                                )
                            )
                        )
                        add(OutstandingItem.DividerItem)
                        add(
                            OutstandingItem.Amount(
                                amount = OutstandingAmount(
                                    titleRes = R.string.ledger_outstanding_to_pay_amount_title,
                                    value = state.formattedCashRequiredAmount,
                                    descRes = R.string.ledger_outstanding_to_pay_amount_desc
                                )
                            )
                        )
                        // The CTA takes the raw cashRequiredAmount rather than a formatted string,
                        // and defaults to 0.0 when it is null.
                        add(
                            OutstandingItem.Cta(
                                state.cashRequiredAmount ?: 0.0
                            )
                        )
                    }.toImmutableList()
                } else {
                    emptyList<OutstandingItem>()
                }
            // The download sheet lists a header, then each option in its declared order, then a
            // CTA enabled for any type except NONE. For example, with TODAY chosen only TODAY is
            // selected, CUSTOM shows empty from and to, and the CTA is enabled.
            val downloadItems = mutableListOf<LedgerDownloadItem>().apply {
                add(LedgerDownloadItem.HeaderItem)
                downloadOptions.forEach { option ->
                    if (option.type == LedgerDownloadType.CUSTOM) {
                        // CUSTOM shows formatted from and to dates only while CUSTOM itself is the
                        // selected type. Otherwise both are empty strings.
                        add(option.copy(
                            from = if (download == LedgerDownloadType.CUSTOM) {
                                DateUtils2.instance.formatDayMonthYear(customFromDate)
                            } else "",
                            to = if (download == LedgerDownloadType.CUSTOM) {
                                DateUtils2.instance.formatDayMonthYear(customToDate)
                            } else "",
                            isSelected = option.type == download
                        ))
                    } else {
                        add(option.copy(isSelected = option.type == download))
                    }
                }
                add(LedgerDownloadItem.Cta(ctaEnabled = download != LedgerDownloadType.NONE))
            }.toImmutableList()
            LedgerDashboardViewState(
                payOutstandingBalance = error,
                downloadingLedgerData = refreshing,
                fetchingTransactions = fetching,
                showEmptyScreen = empty,
                ledgerViewState = ledgerViewState,
                ledgerTransactionTypes = ledgerTransactionTypes,
                ledgerInfo = info,
                outStandingItems = outstandingItems,
                downloadOptions = downloadItems,
                nudges = nudges,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = LedgerDashboardViewState.DEFAULT
        )

    /**
     * Neither shared flow has replay or a buffer. An emit with no collector returns at once and
     * the event is lost, while with collectors emit suspends until each one receives it, which is
     * why emits happen in launched coroutines.
     */
    internal val actions = MutableSharedFlow<LedgerAction>()
    internal val snackMessages = MutableSharedFlow<SnackBarMessage>()

    /**
     * Arguments are passed shifted: errorCode becomes the message resource id and msgResId becomes
     * the action id. localizedMessage, action and longDuration map by name.
     */
    fun emitSnackMessage(
        errorCode: Int,
        msgResId: Int? = null,
        localizedMessage: String? = null,
        longDuration: Boolean = false,
        action: () -> Unit = EmptyAction
    ) {
        viewModelScope.launch {
            snackMessages.emit(
                SnackBarMessage(
                    msgResId = errorCode,
                    localizedMessage = localizedMessage,
                    actionId = msgResId,
                    action = action,
                    longDuration = longDuration
                )
            )
        }
    }

    fun startFetchingLedgerTransactions(tabName: String?) {
        // Runs the use case on the IO dispatcher with the shared pagingConfig, and sends a null
        // tabName as an empty string.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            fetchLedgerTransactions.invoke(
                FetchLedgerTransactionsUseCase.Params(
                    pagingConfig = pagingConfig,
                    tabName = tabName.orEmpty()
                )
            )
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this block sees pagingConfig and the flows
     * above already set. It requests the "all" tab to match selectedFilter's starting value and
     * asks the nudge query for "store_ledger".
     */
    init {
        startFetchingLedgerTransactions("all")
        observeScreenSpecificNudge.invoke("store_ledger")
    }

    fun startPayOutstandingBalanceJob(visible: Boolean) {
        // Launched on viewModelScope's default dispatcher, so the job is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { PayOutstandingBalanceJob(this@LedgerDashboardViewModel, visible).run() }
    }

    fun startFetchingLedgerData() {
        // fetchLedgerData runs on the IO dispatcher and is cancelled along with the ViewModel.
        viewModelScope.launch(dispatchers.ioDispatcher) { fetchLedgerData() }
    }

    /**
     * Builds a DownloadLedgerFunction around this instance and invokes it at once, returning
     * whatever it returns.
     */
    fun downloadLedgerAction() = DownloadLedgerFunction(this)()

    /**
     * Reports the dashboard as viewed, so the unlocked sheet is not shown again.
     */
    fun reset() {
        // The job runs in viewModelScope, so it stops if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch { UpdateViewedJob(this@LedgerDashboardViewModel).run() }
    }

    fun submitActions(action: LedgerAction) {
        // Emitting from a launched coroutine lets non-suspending callers, including the combine
        // lambda above, submit actions.
        viewModelScope.launch {
            actions.emit(action)
        }
    }

    fun setDownloadType(downloadType: LedgerDownloadType) {
        // update writes the new value atomically, and viewState then recomputes option selection,
        // custom dates and CTA state. Setting NONE clears every selection and disables the CTA.
        this.downloadType.update { downloadType }
    }

    // Formats a millisecond timestamp as yyyy-MM-dd
    internal fun formatDayMonthYear(millis: Long): String {
        // A new formatter is built on each call. The millis are integer-divided by 1000 before
        // conversion, which drops any sub-second part: 1_700_000_123_456 becomes 1_700_000_123.
        val dateFormat = DateUtils2.instance.createFormat("yyyy-MM-dd")
        return dateFormat.format(
            Date(DateUtils2.instance.secondsToMillis(millis / 1000))
        )
    }

    companion object {
        /**
         * Each download type maps to a label. NONE has no entry, so get returns null for it. The
         * map is a mutable HashMap shared by every instance.
         */
        val downloadTypeLabels = hashMapOf(
            LedgerDownloadType.ALL to "",
            LedgerDownloadType.TODAY to "today",
            LedgerDownloadType.THIS_WEEK to "thisweek",
            LedgerDownloadType.LAST_WEEK to "lastweek",
            LedgerDownloadType.CUSTOM to "custom",
        )
    }
}
