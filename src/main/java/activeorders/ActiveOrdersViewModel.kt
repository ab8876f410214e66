/*
 * Drives the active-orders screen. It watches the active-orders stream, filters it by the selected
 * status tab, rebuilds the tab counts and derives the empty-screen call to action, and all of this
 * is merged into one viewState. Private MutableStateFlows hold each piece: the two init pipelines
 * write them on the io dispatcher, and viewState combines them for the UI. The UI writes
 * selectedFilter and shopOnlineState directly and gets one-shot requests through the shared flows.
 * Fetching, the trial start and opening the chat all launch in viewModelScope, so they are
 * cancelled when the view model is cleared.
 */
package activeorders

import javax.inject.Inject
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.orders.RequestOrderStartTrial
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ActiveOrdersViewState
import com.alveza.mhcpanel.feature_oms.R
import app.events.InvokeSuccess
import app.events.Result
import app.events.ValueHolder
import app.dispatchers.AppCoroutineDispatchers
import app.lanretia.ObserveLanreTiaUseCase
import androidx.navigation.NavDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.snackbar.SnackBarMessage
import app.deeplink.DeeplinkNavigator
import app.providers.OrdersExecutor
import app.providers.StartOrderTrialExecutor
import app.orders2.ObserveActiveOrdersUseCase
import app.orders2.ObserveClosedOrdersUseCase
import app.orders2.UpdateOrderPairUseCase
import app.settings.SettingsStore
import app.link.WebUrls
import app.activeorders.ActiveOrderEmptyScreen
import app.activeorders.ActiveOrdersMainViewState
import app.activeorders.OrderFilterViewState
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavGraphDirections.ToOrderContainerFragment

class ActiveOrdersViewModel @Inject constructor(
    observeLanreTia: ObserveLanreTiaUseCase,
    observeActiveOrdersUseCase: ObserveActiveOrdersUseCase,
    observeRealOrdersCounter: ObserveClosedOrdersUseCase,
    val agentPreferences: SettingsStore,
    private val startOrderTrial: StartOrderTrialExecutor,
    private val dispatchers: AppCoroutineDispatchers,
    private val fetchOrdersUseCase: UpdateOrderPairUseCase,
    private val sehatSathiNavigator: DeeplinkNavigator,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val markOrderMessagesReadUseCase: OrdersExecutor,
) : ViewModel() {
    /**
     * Only fetchOrders changes this, through setLoading, and viewState exposes it as the loading
     * flag.
     */
    private val isLoading = MutableStateFlow(false)
    /**
     * Nothing in this class writes it. Its value picks the empty-screen action: start a trial when
     * true, request going online when false.
     */
    val shopOnlineState = MutableStateFlow(false)

    /**
     * Holds only the orders that pass the selected tab, not the whole stream. The empty-screen
     * pipeline reads this filtered list.
     */
    private val activeOrders = MutableStateFlow(emptyList<ActiveOrdersViewState>())
    /**
     * Seeded from an empty list, so all four tabs exist with zero counts before the first orders
     * arrive.
     */
    private val orderFilters =
        MutableStateFlow(buildFilters(emptyList(), OrderFilterViewState()))
    val selectedFilter = MutableStateFlow(OrderFilterViewState())
    private val ctaState = MutableStateFlow(ActiveOrderEmptyScreen())

    /**
     * Each source is a StateFlow, so a value is built at once. WhileSubscribed(5000) keeps the
     * upstream alive for five seconds after the last collector leaves, so a quick resubscribe does
     * not restart it. EMPTY is shown until the first combination.
     */
    val viewState =
        combine(isLoading, orderFilters, activeOrders, ctaState) { loading, filters, orders, emptyScreen ->
            ActiveOrdersMainViewState(loading, filters, orders, emptyScreen)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ActiveOrdersMainViewState.EMPTY
        )
    val events = MutableLiveData<ValueHolder<SnackBarMessage>>()

    /**
     * These have no replay or buffer. An emit with no collector is dropped, and with a collector
     * it suspends until delivered.
     */
    val shopOnlineRequests = MutableSharedFlow<Boolean>()
    val refreshRequests = MutableSharedFlow<Boolean>()
    val navigationRequests = MutableSharedFlow<NavDirections>()

    private var job: Job? = null

    init {
        observeActiveOrdersUseCase(Unit)
        val flowActiveOrder = observeActiveOrdersUseCase.flow
        // Runs again on each new order list or tab change. The list is cut to orders whose
        // chatStatus is in the tab's selectorStatusList, but the counts come from the full list.
        // For example, chatStatus values [1, 1, 2] on tab 2 keep one order while the tab counts
        // read 2, 1, 0.
        flowActiveOrder.combine(selectedFilter) { activeOrders, filters ->
            this@ActiveOrdersViewModel.activeOrders.value =
                activeOrders.filter { filters.selectorStatusList.contains(it.chatStatus) }
            orderFilters.value = buildFilters(activeOrders, filters)
        }.flowOn(dispatchers.io).launchIn(viewModelScope)

        // CTA State
        observeLanreTia(Unit)

        // combine emits only after all five sources have produced a value, so the empty-screen
        // state waits for the counter and the text flow too.
        observeRealOrdersCounter(Unit)
        // Empty-screen CTA: start a trial while the shop is online, otherwise bring the shop online.
        combine(
            activeOrders,
            shopOnlineState,
            selectedFilter,
            observeRealOrdersCounter.flow,
            observeLanreTia.flow
        ) { activeOrders, isShopOnline, isOrderPlacementOn, realOrdersCount, ctaString ->
            val eyeShowOnlineShopButton = isOrderPlacementOn.tabStatus == 1
            // Uses the filtered list, so an empty tab counts as no orders only if the counter is
            // also 0.
            val noOrders = activeOrders.isEmpty() && realOrdersCount == 0
            // The first argument becomes 0 only on tab 1 with no orders: tab 1 with an empty list
            // and a count of 0 gives 0, while tab 2 gives 2. shouldShow depends only on the
            // filtered list being empty.
            ctaState.value =
                ActiveOrderEmptyScreen(
                    if (eyeShowOnlineShopButton && (noOrders)) 0 else isOrderPlacementOn.tabStatus,
                    isShopClosed = !isShopOnline,
                    shouldShow = activeOrders.isEmpty(),
                    ctaText = ctaString,
                    ctaAction = if (isShopOnline) ::startOrderTrial else ::setShopOnline
                )
        }.flowOn(dispatchers.io).launchIn(viewModelScope)
    }

    private fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    /**
     * Always returns four tabs, in the order 1, 2, 4, 6, and marks as selected the one whose
     * status equals currentFilter.tabStatus. For example, currentFilter.tabStatus 4 selects only
     * the third tab.
     */
    private fun buildFilters(
        list: List<ActiveOrdersViewState>, currentFilter: OrderFilterViewState,
    ): List<OrderFilterViewState> {
        val pendingOrders = list.filter { it.chatStatus == 1 }
        return listOf(
            OrderFilterViewState(1, pendingOrders.size, R.string.active_order_filter_pending_order, R.color.orange_a200, currentFilter.tabStatus == 1,
                selectorStatusList = listOf(1)
            ),
            run {
                val yetToConfirmOrder = list.filter { it.chatStatus == 2 }
                OrderFilterViewState(
                    2, yetToConfirmOrder.size,
                    R.string.active_order_filter_yet_to_be_confirmed, R.color.grey_800,
                    currentFilter.tabStatus == 2,
                    selectorStatusList = listOf(2)
                )
            },
            run {
                val readyToDispatched = list.filter { it.chatStatus == 4 }
                OrderFilterViewState(
                    4,
                    readyToDispatched.size,
                    displayString = R.string.active_order_filter_ready_to_dispatch,
                    bgColor = R.color.cyan_600,
                    selected = currentFilter.tabStatus == 4,
                    selectorStatusList = listOf(4)
                )
            },
            run {
                // This count matches orderStatus 5 or 6, while choosing the tab filters by
                // chatStatus 6 or 7.
                val dispatched =
                    list.filter { it.orderStatus == 6 || it.orderStatus == 5 }
                OrderFilterViewState(
                    6,
                    dispatched.size,
                    R.string.active_order_filter_dispatched_order, R.color.light_blue_700,
                    currentFilter.tabStatus == 6,
                    selectorStatusList = listOf(6, 7)
                )
            }
        )
    }

    private fun startOrderTrial() {
        val versionCode = sehatSathiBuildConfig.versionCode
        // The request carries the stored email, the build's version code and the auth token as
        // read at the moment of the call.
        val mhcLoginSession = agentPreferences.authToken
        val userEmail = agentPreferences.userEmail
        val requestOrderStartTrial = RequestOrderStartTrial(
            userEmail,
            versionCode,
            mhcLoginSession
        )
        // Only an InvokeSuccess result triggers a refetch. Any other result leaves the list
        // unchanged and shows nothing.
        viewModelScope.launch {
            // The trial order comes with the next fetch of the orders.
            if (startOrderTrial.executeSync(requestOrderStartTrial) is InvokeSuccess<*>) fetchOrders()
        }
    }

    private fun setShopOnline() {
        viewModelScope.launch {
            // With no collector on shopOnlineRequests at this moment, the request is lost.
            shopOnlineRequests.emit(true)
        }
    }

    fun fetchOrders() {
        viewModelScope.launch {
            setLoading(true)
            // Only Success and Error clear the loading flag. Any other result type leaves it set.
            when (val result = fetchOrdersUseCase.invoke(Pair(true, null))) {
                is Result.Success -> setLoading(false)
                is Result.Error -> setLoading(false)
                else -> Unit
            }
        }
    }

    /**
     * An order's detail, cancellation and delivery open that order's screen; a prescription to
     * upload opens the physical-prescription marking. The fragment navigates while started.
     */
    fun executeNavigationAction(action: OrderListingNavigationActions) {
        val direction: NavDirections = when (action) {
            OrderListingNavigationActions.NavigateToUploadingPrescription ->
                ActionOnlyNavDirections(R.id.to_markPhysicalPrescriptionFragment)
            is OrderListingNavigationActions.NavigateToOrderDetail -> ToOrderContainerFragment(action.orderId)
            is OrderListingNavigationActions.NavigateToOrderCancelled -> ToOrderContainerFragment(action.orderId)
            is OrderListingNavigationActions.NavigateToOrderDeliver -> ToOrderContainerFragment(action.orderId)
        }
        // Emitted from a coroutine because emit suspends until the collecting fragment takes it.
        viewModelScope.launch { navigationRequests.emit(direction) }
    }

    fun navigateToFenroLixFragment(id: Int) {
        viewModelScope.launch {
            // Runs before the chat link is built, inside the same coroutine, so the chat opens
            // after this call returns.
            markOrderMessagesReadUseCase.execute(id)
            val openChat = Uri.parse(WebUrls.orderChatUrl(id, true))
            sehatSathiNavigator.navigateUri(openChat)
        }
    }
}
