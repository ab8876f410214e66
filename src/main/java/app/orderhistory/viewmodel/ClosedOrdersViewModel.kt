/*
 * Builds the closed-orders list for a screen by merging three streams: order history from a use
 * case, whether the agent profile lacks payout information, and the agent parsed from stored JSON.
 * Each stream is collected in viewModelScope and posted into its own LiveData. A MediatorLiveData
 * reruns buildItems whenever any of them changes, putting a payments header ahead of the orders
 * when its conditions hold. Tapping an order marks its messages read before opening the order chat
 * deep link, and the header's call-to-action opens the payments setup deep link.
 */
package app.orderhistory.viewmodel

import javax.inject.Inject
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ClosedOrderViewState
import com.alveza.mhcpanel.domain.viewstate.storeprofile.JalriLixHeaderViewState
import com.alveza.mhcpanel.feature_oms.R
import app.deeplink.DeeplinkNavigator
import app.dispatchers.AppCoroutineDispatchers
import app.events.ValueHolder
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.link.WebUrls
import androidx.navigation.NavDirections
import app.orders2.ObserveOrderHistoryUseCase
import app.providers.OrdersExecutor
import app.coroutines.internal.successOrNull
import app.settings.SettingsStore
import com.google.gson.reflect.TypeToken
import app.usecase.ObserveAgentStatusUseCase

class ClosedOrdersViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    dispatchers: AppCoroutineDispatchers,
    observeOrderHistoryUseCase: ObserveOrderHistoryUseCase,
    markOrderMessagesReadUseCase: OrdersExecutor,
    observeAgentProfile: ObserveAgentStatusUseCase,
    sehatSathiNavigator: DeeplinkNavigator,
) : ViewModel() {

    companion object {
        /**
         * Deep link opened by the payments header's call-to-action.
         */
        private const val ONLINE_PAYMENTS_SETUP_DEEP_LINK_URI =
            "https://deeplinks.example/manageJalriLix"
    }

    private val agentPreferences: SettingsStore = agentPreferences
    private val dispatchers: AppCoroutineDispatchers = dispatchers
    private val observeOrderHistoryUseCase: ObserveOrderHistoryUseCase = observeOrderHistoryUseCase
    private val markOrderMessagesReadUseCase: OrdersExecutor = markOrderMessagesReadUseCase
    private val observeAgentProfile: ObserveAgentStatusUseCase = observeAgentProfile
    private val sehatSathiNavigator: DeeplinkNavigator = sehatSathiNavigator

    val navigationEvents: LiveData<ValueHolder<NavDirections>> = (MutableLiveData<ValueHolder<NavDirections>>())


    private val orderHistoryData = (MutableLiveData<List<ClosedOrderViewState>>())
    @JvmField val orderHistory: LiveData<List<ClosedOrderViewState>> = orderHistoryData

    /**
     * Stays null until the first agent profile result arrives, and buildItems reads null as false,
     * so the header stays hidden until then.
     */
    val missingPayoutInformation = MutableLiveData<Boolean>()

    /**
     * Seeded at construction from the stored JSON, so buildItems has an agent before
     * observeAuthState emits.
     */
    val agent = MutableLiveData<Agent>(
        Gson().fromJson(
            agentPreferences.authSecret,
            object : TypeToken<Agent>() {}.type
        )
    )

    val jalriLixHeader = MutableLiveData<JalriLixHeaderViewState>()

    val combinedItems = MediatorLiveData<List<Any>>()

    val items: LiveData<List<Any>> = combinedItems

    fun navigateToOrderDetailsFragment(orderId: Int) {
        viewModelScope.launch {
            // Runs in the same coroutine before navigateUri, so the chat opens only after this
            // call returns.
            markOrderMessagesReadUseCase.executeSync(orderId)
            val deeplink = WebUrls.orderChatUrl(orderId, false).toUri()
            sehatSathiNavigator.navigateUri(deeplink)
        }
    }

    init {
        viewModelScope.launch {
            observeOrderHistoryUseCase(Unit).collect { result ->
                result.successOrNull()?.also { orderHistoryData.postValue(it) }
            }
        }

        // Collected on the IO dispatcher, which is why postValue is used here rather than setting
        // value.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            observeAgentProfile(Unit).collect {
                // A failed result also gives true, because successOrNull yields null and so does
                // its payoutInformation.
                missingPayoutInformation.postValue(
                    it.successOrNull()?.payoutInformation == null
                )
            }
        }

        // jalriLixHeader is not a source of combinedItems, so the header appears only on the first
        // rebuild after this posted value has been delivered.
        jalriLixHeader.postValue(
            JalriLixHeaderViewState(
                title = R.string.online_payment_header_add_api_title,
                desc = R.string.online_payment_header_add_api_desc,
                background = R.drawable.ic_online_payments_details_add_upi,
                cta = R.string.online_payment_header_add_api_cta,
                ctaAction = {
                    val deeplink = ONLINE_PAYMENTS_SETUP_DEEP_LINK_URI.toUri()
                    sehatSathiNavigator.navigateUri(deeplink)
                },
            )
        )

        // Keep the agent in sync with the stored agent JSON
        viewModelScope.launch {
            agentPreferences.observeAuthState().collect {
                // The parsed agent may be null, and a null agent hides the header in buildItems.
                val parsedAgent: Agent? = Gson().fromJson(it, AgentTypeToken().type)
                agent.postValue(parsedAgent)
            }
        }

        // Any change in the three sources rebuilds the whole list. Direct value assignment works
        // because MediatorLiveData runs these callbacks on the main thread.
        combinedItems.apply {
            addSource(orderHistory) { value = buildItems() }
            addSource(missingPayoutInformation) { value = buildItems() }
            addSource(agent) { value = buildItems() }
        }
    }

    /** Rebuilds this screen's list from the order history, payout state and agent it holds now. */
    fun onRefresh() {
        // Assigns value directly, so this must be called on the main thread.
        combinedItems.value = buildItems()
    }

    // The payments header is shown only to non-guest agents with ROPS enabled whose payout information is missing
    fun buildItems(): List<Any> {
        val items = mutableListOf<Any>()
        val missingPayoutInfo = missingPayoutInformation.value ?: false
        val headerItem = jalriLixHeader.value

        // A null agent fails the ROPS check and hides the header. For example, a non-guest agent
        // with ROPS enabled, missing payout information and a posted header gives [header, order1,
        // order2].
        if (agent.value?.isGuest != true && agent.value?.hasRopsEnabled() == true && missingPayoutInfo && headerItem != null) {
            items.add(headerItem)
        }
        // Orders always follow the header. With no history yet, the list holds at most the header.
        orderHistoryData.value?.let { items.addAll(it) }

        return items
    }
}
