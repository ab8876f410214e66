/*
 * Builds the pricing screen's state for one order and sends the priced offer as an order message.
 * Five state flows (sending flag, agent, order items, order details, offer) are combined into one
 * `viewState`. Order updates feed the details and items flows. The offer itself lives in the
 * delegated `OmsOrdersStore` as `requestOffer`. `sendOffer` serialises that offer, sends it, and
 * on success resets it and posts a navigation event.
 */
package orderpricing

import androidx.emoji2.text.AppHelpers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeError
import app.events.InvokeSuccess
import app.events.ValueHolder
import app.livedata.postEvent
import app.oms.OmsOrdersStore
import app.providers.SendOmsMessageExecutor
import app.settings.SettingsStore
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOffer
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOrderItem
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState
import com.alveza.mhcpanel.domain.viewstate.orderdetails.toOrderDetailsViewState
import com.alveza.mhcpanel.navigation.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import com.google.gson.reflect.TypeToken

@HiltViewModel
class OrderPricingDetailViewModel @Inject internal constructor(
    agentPreferences: SettingsStore,
    private val sendOmsMessage: SendOmsMessageExecutor,
    val dispatchers: AppCoroutineDispatchers,
    private val sehatSathiAnalytics: AnalyticsTracker,
    private val orderViewModelDelegate: OmsOrdersStore
) : OmsOrdersStore by orderViewModelDelegate, ViewModel() {

    /**
     * Set to true while a send is in progress. It becomes `isLoading` in the view state.
     */
    private val isSending = MutableStateFlow(false)


    /**
     * The agent is parsed once, at construction, from the JSON stored in settings. No code here
     * changes it after that, so `isROPSEnabled` reflects the agent at creation time.
     */
    private val agentState = MutableStateFlow<Agent>(Gson().fromJson(agentPreferences.authSecret, object : TypeToken<Agent>() {}.getType()))
    private val orderItemsState = MutableStateFlow(listOf<RequestOrderItem>())
    private val orderDetailsState = MutableStateFlow(OrderDetailsViewState())
    private val offerState = MutableStateFlow(RequestOffer())



    /**
     * Holds the coroutine started by the most recent `sendOffer` call.
     */
    private var job: Job? = null

    /** The offer sending that the pricing screen's send button starts; a new send cancels it. */
    var sendOfferJob: Job? = null


    /**
     * The view state is rebuilt whenever any of the five flows emits. `imageItems` reads the
     * delegate's `selectedImages` at that moment, so image changes show only on the next emission.
     * Amounts become strings through templates. `deliveryChecked` is true only for a positive fee:
     * a fee of 0 gives false, 40 gives true. `WhileSubscribed(5000)` keeps the combination running
     * for 5 s after the last collector leaves. `DEFAULT` is shown until the first emission.
     */
    val viewState = combine(
        isSending,
        agentState,
        orderItemsState,
        orderDetailsState,
        offerState
    ) { sending, agent, items, details, offer ->
        OrderPricingDetailViewState(
            isLoading = sending,
            isRevisedOffer = offer.isRevisedOffer,
            isROPSEnabled = agent.hasRopsEnabled(),
            orderItems = items,
            imageItems = selectedImages,
            totalAmount = "${offer.totalAmount}",
            discount = "${offer.discount}",
            delivery = "${offer.deliveryFeeAmount}",
            deliveryChecked = offer.deliveryFeeAmount > 0,
            payableAmount = "${offer.payableAmount}",
            orderDetails = details
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5 * 1000L), OrderPricingDetailViewState.DEFAULT)

    val mutableMessages = MutableLiveData<ValueHolder<String>>()
    val messages: LiveData<ValueHolder<String>> = mutableMessages

    /**
     * Navigation directions are posted here once an offer has been sent successfully.
     */
    val mutableNavigationEvents = MutableLiveData<ValueHolder<NavDirections>>()
    val navigationEvents: LiveData<ValueHolder<NavDirections>> = mutableNavigationEvents

    private val mutableFinishEvents = MutableLiveData<ValueHolder<NavDirections>>()
    val finishEvents: LiveData<ValueHolder<NavDirections>> = mutableFinishEvents

    init {
        viewModelScope.launch {
            orders.asFlow()
                .map { it.toOrderDetailsViewState() }
                .collectLatest {
                    // The new details are published before the offer is adjusted, so the screen
                    // sees the order even if the prescription copy below is skipped.
                    orderDetailsState.value = it

                    val prescription = it.prescription
                    // `currentOffer` is captured before the prescription copy. The item list below
                    // is therefore built from the offer as it was before that copy.
                    val currentOffer = requestOffer
                    // A physical prescription without uploaded tokens falls back to the order's prescription images.
                    if (it.isPhysicalPrescription && requestOffer.prescriptionImagesToken.isNullOrEmpty()) {
                        requestOffer = currentOffer.copy(
                            prescriptionImagesToken = prescription?.markedImages,
                            orgImagesUrl = prescription?.orgImages
                        )
                    }

                    // Medications come first, then products. A null list counts as empty, so 2
                    // medications and 1 product give 3 items in that order.
                    orderItemsState.value = buildList {
                        addAll(currentOffer.medications ?: emptyList())
                        addAll(currentOffer.products ?: emptyList())
                    }
                }
        }

        // Mirrors the delegate's current offer into the pricing state.
        viewModelScope.launch {
            offerState.value = requestOffer
        }
    }

    fun sendOffer() {
        job = viewModelScope.launch {
            isSending.update { true }
            // If no order is loaded, the coroutine returns here and nothing is sent.
            val orderData = orders.value ?: return@launch
            val orderId = orderData.orderId
            val familyId = orderData.familyId
            val affiliateId = agentState.value.id
            // The payload is the whole current offer as JSON. The message carries the family and
            // order IDs plus the agent's ID.
            val offerPayload = AppHelpers.toJson(requestOffer)
            sendOmsMessage(
                SendOmsMessageExecutor.SendMessageParams(
                    2,
                    familyId,
                    orderId,
                    offerPayload,
                    affiliateId
                )
            )
                .collect {
                    // Only success and error results are acted on. Any other emission leaves the
                    // sending flag unchanged.
                    if (it is InvokeSuccess<Unit>) {
                        // The analytics event uses the offer's totals, so it has to run before the
                        // offer is reset a few lines below.
                        sehatSathiAnalytics.trackOmsBillRevised(
                            requestOffer.totalAmount,
                            requestOffer.discount
                        )
                        signalRefresh()
                        // The offer is replaced with an empty one so the next pricing starts from
                        // scratch.
                        this@OrderPricingDetailViewModel.requestOffer = RequestOffer()
                        mutableNavigationEvents.postEvent(ActionOnlyNavDirections(R.id.to_fenroLixFragment))
                        isSending.update { false }
                    }

                    if (it is InvokeError) {
                        isSending.update { false }
                    }
                }
        }
    }
}
