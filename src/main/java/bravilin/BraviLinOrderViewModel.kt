/*
 * Keeps a list of orders that can be searched and filtered, and turns row taps into navigation
 * requests. Orders stream in from the observe use case into mutableOrders. A mediator recomputes
 * the visible list whenever the orders, the search query, the time filter or the status filter
 * change, each time running the query, time and status filters in that order and then sorting the
 * result. Taps write a NavDirections wrapped in ValueHolder to result, and the chat path first
 * marks the order's messages read.
 */
package bravilin

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import animation.engine.FlowCollectUtils
import app.comparison.ComparisonUtils
import app.events.ValueHolder
import app.navigation.NavGraphDirections
import app.orders2.ObserveOngoingOrdersUseCase
import app.providers.OrdersExecutor
import app.util3.DateUtils2
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import androidx.recyclerview.widget.RecyclerView
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ActiveOrdersViewState
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ClosedOrderViewState
import com.alveza.mhcpanel.domain.viewstate.orderlisting.OmsOrderViewState
import com.alveza.mhcpanel.domain.viewstate.orderlisting.isActiveOrder
import com.alveza.mhcpanel.domain.viewstate.orderlisting.isClosedOrder
import com.alveza.mhcpanel.domain.viewstate.orderlisting.toActiveOrdersViewState
import com.alveza.mhcpanel.domain.viewstate.orderlisting.toOrderHistoryViewState
import com.alveza.mhcpanel.feature_oms.R
import com.alveza.mhcpanel.feature_oms.ui.searchorder.OrderFilterByStatus
import com.alveza.mhcpanel.feature_oms.ui.searchorder.OrderFilterByTime
import androidx.navigation.NavDirections
import java.util.Calendar
import androidx.arch.core.util.Function
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BraviLinOrderViewModel @Inject constructor(
    private val observeOmsOrderUseCase: ObserveOngoingOrdersUseCase,
    private val markOrderMessagesReadUseCase: OrdersExecutor
) : ViewModel() {

    /**
     * Navigation requests go out here; from the main thread through setValue, or from a coroutine
     * through postValue.
     */
    private val mutableResult = MutableLiveData<ValueHolder<NavDirections>>()
    val result: LiveData<ValueHolder<NavDirections>> = mutableResult

    private val mutableOrders = MutableLiveData<List<OmsOrders>>()
    @JvmField val mutableSearchQuery = MutableLiveData<String>()

    private val mutableTimeFilter = MutableLiveData<OrderFilterByTime>()
    /**
     * Hands out the mutable holder itself, so a caller that sets a value here goes through the
     * same source the mediator watches.
     */
    val timeFilter: MutableLiveData<OrderFilterByTime> get() = mutableTimeFilter
    val timeFilterLabel: LiveData<Int> = mutableTimeFilter.map(TimeFilterLabelMapper()::apply)

    private val mutableStatusFilter = MutableLiveData<OrderFilterByStatus>()
    val statusFilter: MutableLiveData<OrderFilterByStatus> get() = mutableStatusFilter
    val statusFilterLabel: LiveData<Int> = mutableStatusFilter.map(StatusFilterLabelMapper()::apply)

    /**
     * Left public as a MediatorLiveData, while orderViewStates gives the same object typed as
     * read-only.
     */
    val mediatorOrders = MediatorLiveData<List<OmsOrderViewState>>()
    val orderViewStates: LiveData<List<OmsOrderViewState>> = mediatorOrders

    /**
     * Maps a time filter to a string resource ID; null or any value not listed falls back to
     * empty_string.
     */
    class TimeFilterLabelMapper : Function<OrderFilterByTime?, Int> {

        override fun apply(input: OrderFilterByTime?) = when (input) {
            OrderFilterByTime.ALL_TIME -> R.string.oms_search_order_filter_by_time_all_time
            OrderFilterByTime.THIS_WEEK -> R.string.oms_search_order_filter_by_time_this_week
            OrderFilterByTime.LAST_WEEK -> R.string.oms_search_order_filter_by_time_last_week
            OrderFilterByTime.THIS_MONTH -> R.string.oms_search_order_filter_by_time_this_month
            OrderFilterByTime.LAST_MONTH -> R.string.oms_search_order_filter_by_time_last_month
            else -> R.string.empty_string
        }
    }

    /**
     * Same scheme for status filters: listed values get their own label, and null or anything else
     * gets empty_string.
     */
    class StatusFilterLabelMapper : Function<OrderFilterByStatus?, Int> {

        override fun apply(input: OrderFilterByStatus?) = when (input) {
            OrderFilterByStatus.ALL -> R.string.oms_search_order_filter_by_status_all_order
            OrderFilterByStatus.PENDING -> R.string.oms_search_order_filter_by_status_pending
            OrderFilterByStatus.PRICE_SENT -> R.string.oms_search_order_filter_by_status_price_sent
            OrderFilterByStatus.DISPATCHED -> R.string.oms_search_order_filter_by_status_dispatched
            OrderFilterByStatus.DELIVERED -> R.string.oms_search_order_filter_by_status_delivered
            OrderFilterByStatus.CANCELLED -> R.string.oms_search_order_filter_by_status_cancelled
            OrderFilterByStatus.DECLINED -> R.string.oms_search_order_filter_by_status_declined
            OrderFilterByStatus.CONFIRMED -> R.string.oms_search_order_filter_by_status_confirmed
            else -> R.string.empty_string
        }
    }

    init {
        // Defaults are set before the sources are added, so both label LiveData have a value from
        // the start and filterOrders sees ALL_TIME and ALL.
        mutableTimeFilter.value = OrderFilterByTime.ALL_TIME
        mutableStatusFilter.value = OrderFilterByStatus.ALL

        // The use case is invoked once with Unit before its flow is collected below.
        observeOmsOrderUseCase(Unit)

        viewModelScope.launch {
            // postValue hands each list to the main thread; if several arrive before it runs, only
            // the last one is delivered.
            FlowCollectUtils.collectValues(observeOmsOrderUseCase.flow) { orders ->
                mutableOrders.postValue(orders)
            }
        }

        // Every source rebuilds the whole list; a search query that was never set reads as empty
        // and so matches every order.
        mediatorOrders.addSource(mutableOrders) { mediatorOrders.value = filterOrders(mutableSearchQuery.value.orEmpty()) }
        // This source passes the new query straight in, while the other three read the current
        // one.
        mediatorOrders.addSource(mutableSearchQuery) { mediatorOrders.value = filterOrders(it) }
        mediatorOrders.addSource(mutableTimeFilter) { mediatorOrders.value = filterOrders(mutableSearchQuery.value.orEmpty()) }
        mediatorOrders.addSource(mutableStatusFilter) { mediatorOrders.value = filterOrders(mutableSearchQuery.value.orEmpty()) }
    }

    /**
     * Returns an empty list while no orders have arrived. For example, the query "12" keeps order
     * 3120 through its ID, or any user whose name contains "12" in any case.
     */
    fun filterOrders(query: String): List<OmsOrderViewState> {
        val searchedOrders = mutableOrders.value
            ?.filter { item ->
                query.isEmpty() ||
                        item.username.contains(query, true) ||
                        item.orderId.toString().contains(query)
            }
            ?: emptyList()

        val timeFilteredOrders = searchedOrders.filter { item ->
            val itemCalendar = Calendar.getInstance()
            // ts holds seconds, so it is converted before the Calendar comparisons.
            itemCalendar.timeInMillis = DateUtils2.instance.secondsToMillis(item.ts)
            // ALL_TIME and a null filter both reach else and keep every order.
            when (mutableTimeFilter.value) {
                OrderFilterByTime.THIS_WEEK -> {
                    val thisWeekCalendar = DateUtils2.instance.getCalendar(true)
                    val thisWeek = thisWeekCalendar.get(Calendar.WEEK_OF_MONTH)
                    // A week matches only if week of month, month and year are all equal, so an
                    // order on the 31st is left out when today is the 2nd of the next month, even
                    // if both days fall in the same calendar week.
                    itemCalendar.get(Calendar.WEEK_OF_MONTH) == thisWeek &&
                            itemCalendar.get(Calendar.MONTH) == thisWeekCalendar.get(Calendar.MONTH) &&
                            itemCalendar.get(Calendar.YEAR) == thisWeekCalendar.get(Calendar.YEAR)
                }

                OrderFilterByTime.LAST_WEEK -> {
                    val lastWeekCalendar = DateUtils2.instance.getCalendar(true).apply {
                        // Calendar.add rolls into earlier months and years, so last week's month
                        // and year are read from this shifted calendar and not from today.
                        add(Calendar.WEEK_OF_MONTH, -1)
                    }
                    val lastWeek = lastWeekCalendar.get(Calendar.WEEK_OF_MONTH)
                    itemCalendar.get(Calendar.WEEK_OF_MONTH) == lastWeek &&
                            itemCalendar.get(Calendar.MONTH) == lastWeekCalendar.get(Calendar.MONTH) &&
                            itemCalendar.get(Calendar.YEAR) == lastWeekCalendar.get(Calendar.YEAR)
                }

                OrderFilterByTime.THIS_MONTH -> {
                    val thisMonthCalendar = DateUtils2.instance.getCalendar(true)
                    val thisMonth = thisMonthCalendar.get(Calendar.MONTH)
                    itemCalendar.get(Calendar.MONTH) == thisMonth &&
                            itemCalendar.get(Calendar.YEAR) == thisMonthCalendar.get(Calendar.YEAR)
                }

                OrderFilterByTime.LAST_MONTH -> {
                    val lastMonthCalendar = DateUtils2.instance.getCalendar(true).apply {
                        // In January this gives December of the previous year, which is why the
                        // year comparison uses the shifted calendar as well.
                        add(Calendar.MONTH, -1)
                    }
                    val lastMonth = lastMonthCalendar.get(Calendar.MONTH)
                    itemCalendar.get(Calendar.MONTH) == lastMonth &&
                            itemCalendar.get(Calendar.YEAR) == lastMonthCalendar.get(Calendar.YEAR)
                }

                else -> true
            }
        }

        val statusFilteredOrders = timeFilteredOrders.filter { item ->
            val omsDeadline =
                DateUtils2.instance.secondsToMillis(item.aayuUnfulfillStatusTimeout)
            // True while the unfulfil timeout is now or still ahead.
            val omsDeadlineReached = omsDeadline >= System.currentTimeMillis()
            when (mutableStatusFilter.value) {
                OrderFilterByStatus.PENDING -> item.pharmacyStatus == 1
                OrderFilterByStatus.PRICE_SENT -> item.pharmacyStatus == 2
                // An order with orderStatus 5 counts as DISPATCHED while its timeout has not
                // passed and as DELIVERED once it has, so it lands in exactly one of the two.
                OrderFilterByStatus.DISPATCHED -> item.orderStatus == 6 || (item.orderStatus == 5 && omsDeadlineReached)
                OrderFilterByStatus.DELIVERED -> (item.pharmacyStatus == 6 && item.orderStatus == 3) || (item.orderStatus == 5 && !omsDeadlineReached)
                OrderFilterByStatus.CANCELLED -> item.pharmacyStatus == 5
                OrderFilterByStatus.DECLINED -> item.pharmacyStatus == 8
                OrderFilterByStatus.CONFIRMED -> item.pharmacyStatus == 4 && item.orderStatus == 2
                else -> true
            }
        }

        // Sorting comes after filtering, and each row gets an active or closed view state only
        // when the matching check holds; if neither holds, both are null.
        return statusFilteredOrders.sortedWith(OrdersByTimestampComparator())
            .map { item ->
                OmsOrderViewState(
                    activeOrdersViewState = if (item.isActiveOrder()) (item.toActiveOrdersViewState(
                        0
                    )) else (null),
                    closedOrderViewState = if (item.isClosedOrder()) (item.toOrderHistoryViewState()) else (null),
                    isActiveOrder = item.isActiveOrder()
                )
            }
    }

    /** A tapped order row opens the order, an active one or a closed one. */
    fun onItemClicked(
        view: RecyclerView.ViewHolder,
        activeOrdersViewState: ActiveOrdersViewState? = null,
        closedOrderViewState: ClosedOrderViewState? = null
    ) {
        // The active state is preferred; with neither state present the tap is ignored.
        val orderId = activeOrdersViewState?.orderId ?: closedOrderViewState?.orderId ?: return
        mutableResult.value = ValueHolder(NavGraphDirections.ToOrderContainerFragment(orderId = orderId, openChat = false))
    }

    /** The chat of an active order row opens the order's chat. */
    fun onChatClicked(view: RecyclerView.ViewHolder, activeOrdersViewState: ActiveOrdersViewState) =
        navigateToChat(activeOrdersViewState.orderId)

    fun navigateToChat(orderId: Int) {
        viewModelScope.launch {
            // Navigation waits until marking the messages read returns; if that call throws, the
            // lines after it don't run and no request is posted.
            markOrderMessagesReadUseCase.executeSync(orderId)

            mutableResult.postValue(
                ValueHolder(
                    NavGraphDirections.ToOrderContainerFragment(
                        orderId = orderId,
                        openChat = true
                    )
                )
            )
        }
    }

    // Newest orders first
    class OrdersByTimestampComparator : Comparator<OmsOrders> {

        /**
         * The arguments are swapped so that a larger timestamp sorts first.
         */
        override fun compare(orderList1: OmsOrders, orderList2: OmsOrders) =
            ComparisonUtils.compareNullable<Long>(orderList2.ts, orderList1.ts)
    }
}
