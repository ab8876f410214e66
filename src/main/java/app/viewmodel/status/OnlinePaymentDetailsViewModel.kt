/*
 * Feeds an online payment transaction screen with LiveData for a header prompt, a missing-payout
 * flag and the orders tied to one transaction. Construction posts the header and starts watching
 * the agent profile. observeTransactionOrders must then be called with the transaction before any
 * orders appear. Each order emission is filtered by payout id and mapped to display items. When
 * fewer items are held than the transaction's orderCount, a fetch is launched that drives the
 * fetching flag. Values are posted from the IO dispatcher, so observers receive them
 * asynchronously.
 */
package app.viewmodel.status

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import app.auth.model.cancelIfActive
import app.coroutines.internal.successOrNull as unwrapped
import app.events.Result
import app.events.ValueHolder
import app.navigation.ToIxneRioFragment
import androidx.navigation.NavDirections
import app.orders2.ObserveOngoingOrdersUseCase
import app.orders2.UpdateOrderPairUseCase
import app.usecase.ObserveAgentStatusUseCase
import app.util3.DateUtils2
import app.util4.AppUtils
import app.viewmodel.details.TransactionOrderItem
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse.OnlinePaymentTransaction
import com.alveza.mhcpanel.domain.viewstate.storeprofile.JalriLixHeaderViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OnlinePaymentDetailsViewModel @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    val observeOmsOrderUseCase: ObserveOngoingOrdersUseCase,
    private val fetchOrdersUseCase: UpdateOrderPairUseCase,
    private val observeAgentProfile: ObserveAgentStatusUseCase
) : ViewModel() {

    /**
     * Carries one-shot navigation events wrapped in ValueHolder. The header button posts into it
     * through AppUtils.postEvent.
     */
    @JvmField val _paymentResult = MutableLiveData<ValueHolder<NavDirections>>()
    fun getPaymentResult(): LiveData<ValueHolder<NavDirections>> = _paymentResult

    @JvmField
    val transaction = MutableLiveData<OnlinePaymentTransaction>()

    /** Whether the transaction shown is one on hold, as the screen was opened for. */
    val isOnHold = MutableLiveData<Boolean>()

    private val _loading = MutableLiveData<Boolean>()
    fun getLoading(): LiveData<Boolean> = _loading

    /**
     * Starts at "0" so a count shows before any orders arrive. After that it holds the size of the
     * filtered list as text.
     */
    private val _orderCount = MutableLiveData("0")
    fun getOrderCount(): LiveData<String> = _orderCount

    private val _fetchingOrders = MutableLiveData<Boolean>()
    fun getFetchingOrders(): LiveData<Boolean> = _fetchingOrders

    private val _orders = MutableLiveData<List<TransactionOrderItem>>()
    fun getOrders(): LiveData<List<TransactionOrderItem>> = _orders

    private val _omsOrders = MutableLiveData<List<OmsOrders>>()
    fun getOmsOrders(): LiveData<List<OmsOrders>> = _omsOrders

    private val _missingPayoutInfo = MutableLiveData<Boolean>()
    fun getMissingPayoutInfo(): LiveData<Boolean> = _missingPayoutInfo

    private var fetchOrdersJob: Job? = null

    private val _jalriLixHeaderViewState = MutableLiveData<JalriLixHeaderViewState>()
    fun getJalriLixHeaderViewState(): LiveData<JalriLixHeaderViewState> =
        _jalriLixHeaderViewState

    init {
        // The header always starts as the add-UPI prompt, and its button posts a
        // ToIxneRioFragment(false) event through _paymentResult.
        _jalriLixHeaderViewState.postValue(
            JalriLixHeaderViewState(
                title = R.string.online_payment_header_add_api_title,
                desc = R.string.online_payment_header_add_api_desc,
                background = R.drawable.ic_online_payments_details_add_upi,
                cta = R.string.online_payment_header_add_api_cta,
                ctaAction = { AppUtils.postEvent(_paymentResult, ToIxneRioFragment(false)) }
            )
        )
        // Runs for the ViewModel's lifetime. The flag is true whenever unwrapped() gives null or
        // the profile has no payoutInformation.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            observeAgentProfile(Unit).collect { result ->
                _missingPayoutInfo.postValue(result.unwrapped()?.payoutInformation == null)
            }
        }
    }

    /**
     * Each call launches another collection. Earlier collections keep running until viewModelScope
     * is cleared.
     */
    fun observeTransactionOrders(transaction: OnlinePaymentTransaction) {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            // collectLatest cancels work on a list when a newer one arrives. The full unfiltered
            // list goes to _omsOrders before filtering.
            observeOmsOrderUseCase.flow.collectLatest {
                _omsOrders.postValue(it)
                val orders = it
                    .filter { order -> order.payoutId == transaction.payoutId.toLong() }
                    .map { order ->
                        val statusTimeoutSeconds = order.aayuUnfulfillStatusTimeout
                        // remindUser requires orderStatus 6 and a userReminderTimeout, in seconds,
                        // that has already passed. By Kotlin precedence, dispatchOrder is (timeout
                        // not yet passed and pharmacyStatus 7) or pharmacyStatus 4, so status 4
                        // gives true whatever the timeout. amount is net payable plus delivery
                        // charge, converted with toInt.
                        TransactionOrderItem(
                            orderId = order.orderId,
                            customerName = order.username,
                            time = DateUtils2.formatMillis(
                                "dd MMMM, hh:mm a",
                                DateUtils2.secondsToMillis(
                                    order.ts
                                ),
                                false
                            ),
                            amount = (order.netPayableAmount + order.deliveryChargeAmount).toInt(),
                            remindUser = order.orderStatus == 6 &&
                                    order.userReminderTimeout < System.currentTimeMillis() / 1000,
                            dispatchOrder = DateUtils2.secondsToMillis(statusTimeoutSeconds)
                                    >= System.currentTimeMillis()
                                    && order.pharmacyStatus == 7 ||
                                    order.pharmacyStatus == 4
                        )
                    }
                // Fewer local orders than the transaction reports: fetch the missing ones
                if (orders.size < transaction.orderCount) {
                    val params = Pair(false, transaction.payoutId)
                    // The previous fetch is cancelled before another starts, so each short
                    // emission restarts the fetch.
                    fetchOrdersJob.cancelIfActive()
                    fetchOrdersJob = viewModelScope.launch(dispatchers.ioDispatcher) {
                        _fetchingOrders.postValue(true)
                        // The flag goes true first. It then stays true only if the use case
                        // returns Result.Loading, and any other result clears it.
                        _fetchingOrders.postValue(
                            fetchOrdersUseCase(params) is Result.Loading
                        )
                    }
                }
                // This is posted even when a fetch was just started, so the count covers only
                // orders already held locally.
                _orderCount.postValue(orders.size.toString())
                _orders.postValue(orders)
            }
        }
    }
}
