/*
 * Drives a delivery-time screen by merging a loading flag, the signed-in agent parsed from stored
 * auth JSON, the current order and the delivery options into one view state. Options arrive from
 * the observe use case started in init and are rewritten when the user picks one, which also sets
 * the delivery id on the delegated store's requestOffer. sendOffer posts that offer as JSON using
 * ids from the latest view state. On success it records analytics, resets the offer, calls
 * signalRefresh and emits a navigation event.
 */
package deliverytime

import javax.inject.Inject

import androidx.emoji2.text.AppHelpers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.deliveryoptions.ObserveDeliveryOptionsUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.oms.OmsOrdersStore
import app.providers.SendOmsMessageExecutor
import app.settings.SettingsStore
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOffer
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.deliveryoptions.DeliveryOptionsViewState
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken

class DeliveryTimeViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    private val orderViewModelDelegate: OmsOrdersStore,
    val dispatchers: AppCoroutineDispatchers,
    private val sendOmsMessage: SendOmsMessageExecutor,
    private val sehatSathiAnalytics: AnalyticsTracker,
    private val observeDeliveryOptions: ObserveDeliveryOptionsUseCase,
) : ViewModel(), OmsOrdersStore by orderViewModelDelegate {

    var job: Job? = null
    /**
     * Written only by sendOffer's collector, so it reflects the latest send emission.
     */
    private val isLoading = MutableStateFlow(false)
    val deliveryOptions = MutableStateFlow<List<DeliveryOptionsViewState>>(emptyList())

    /**
     * combine emits only once every source has emitted, and blank auth strings are filtered out,
     * so the state stays DEFAULT until a non-blank agent JSON and an order arrive.
     * WhileSubscribed(5000) keeps the upstream alive five seconds after the last collector leaves.
     */
    val viewState = combine(
        isLoading,
        agentPreferences.observeAuthState()
            .filter { it.isNotBlank() }
            .map { Gson().fromJson<Agent>(it, AgentTypeToken().type) },
        orders.asFlow(),
        deliveryOptions
    ) { isLoading, agent, order, deliveryOptions -> DeliveryTimeViewState(isLoading, agent.id, order.orderId, order.familyId, deliveryOptions) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DeliveryTimeViewState.DEFAULT)

    val navigationEvents = MutableSharedFlow<NavDirections>()

    init {
        observeDeliveryOptions(Unit)
        // collectLatest replaces the list wholesale, so a new emission drops any isSelected flags
        // set by onDeliveryOptionSelected.
        viewModelScope.launch { observeDeliveryOptions.flow.collectLatest { deliveryOptions.value = it } }
    }

    /** Picks the offer's delivery time: its id goes into the offer, and only its row is selected. */
    fun onDeliveryOptionSelected(selected: DeliveryOptionsViewState) {
        requestOffer = requestOffer.copy(estDelTimeID = selected.option.deliveryId)
        // Matching uses option equality, so every row whose option equals the selected one is
        // marked, and all others are cleared.
        deliveryOptions.value = deliveryOptions.value.map { it.copy(isSelected = it.option == selected.option) }
    }

    fun sendOffer() {
        viewModelScope.launch {
            // A snapshot taken once, so the ids sent are those current when the coroutine starts.
            val state = viewState.value
            sendOmsMessage(
                SendOmsMessageExecutor.SendMessageParams(
                    2, state.familyId, state.orderId, AppHelpers.toJson(requestOffer), state.agentId
                )
            ).collect {
                isLoading.value = it is InvokeIdle
                if (it is InvokeSuccess) {
                    sehatSathiAnalytics.trackOmsOfferSent(
                        requestOffer.discount.toString(),
                        requestOffer.totalAmount.toString(),
                        requestOffer.medications?.any { it.substitute != null } == true,
                        requestOffer.isMarkedErx.not()
                    )
                    sehatSathiAnalytics.trackChatMessageSent()
                    requestOffer = RequestOffer()
                    signalRefresh()
                    // Emitting from a separate coroutine keeps the collect loop from suspending
                    // while the shared flow, which has no buffer, waits for subscribers.
                    viewModelScope.launch { navigationEvents.emit(ActionOnlyNavDirections(R.id.to_fenroLixFragment)) }
                }
            }
        }
    }

    /**
     * A subclass captures the generic Agent type for Gson.
     */
    private class AgentTypeToken : TypeToken<Agent>()

}
