/*
 * Holds the state of a customer profile screen: a loading flag, the fetched profile, the agent
 * parsed from stored JSON and a queue of UI messages are merged into one uiState stream. Public
 * methods launch work in viewModelScope and pass this ViewModel to top-level coroutine functions,
 * which write results back into its flows. One-shot events such as share messages, contact removal
 * and reminder success go through shared flows instead of the combined state.
 */
package app.customerprofile.nav

import javax.inject.Inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.request.customer.CustomerProfileRequest
import com.alveza.mhcpanel.data.models.response.customers.CustomerProfileResponse
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import customerprofile.CustomerProfileUiState
import customers.FetchCustomerProfileUseCase
import customers.RemoveAddedCustomersContactNumberUseCase
import customers.UnlinkCustomerUseCase
import app.settings.SettingsStore
import injection.GetShareMessageUseCase
import remoteconfig.RemoteConfig
import analytics.AnalyticsLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken
import ui.message.UiMessage
import ui.message.UiMessageManager

internal class CustomerProfileViewModel @Inject constructor(
        val agentPreferences: SettingsStore,
        internal val fetchCustomerProfile: FetchCustomerProfileUseCase,
        internal val getShareMessageUseCase: GetShareMessageUseCase,
        internal val unlinkCustomerUseCase: UnlinkCustomerUseCase,
        private val remoteConfig: RemoteConfig,
        internal val removeAddedCustomersContactNumber: RemoveAddedCustomersContactNumberUseCase): ViewModel() {

    private val isLoading = MutableStateFlow(false)
    val customerProfile = MutableStateFlow<CustomerProfileResponse?>(null)
    /**
     * The agent is parsed once, when the ViewModel is built, from the JSON kept in authSecret, so
     * later changes to that setting are not seen here.
     */
    private val agent = MutableStateFlow(Gson().fromJson<Agent>(agentPreferences.authSecret, AgentTypeToken().type))
    val messageQueue = UiMessageManager()
    /**
     * These shared flows have no replay, so an event emitted while nothing is collecting is
     * dropped rather than kept for a later collector.
     */
    val shareMessageState = MutableSharedFlow<ShareMessageViewState?>()
    val removedFromContacts = MutableSharedFlow<Boolean>()
    val reminderSuccessEvents = MutableSharedFlow<Boolean>()

    /**
     * Rebuilt from Initial whenever any of the four sources emits; WhileSubscribed(5000) keeps the
     * upstream running for five seconds after the last collector leaves, and the coupon flag is
     * read again from remote config on each rebuild.
     */
    val uiState = combine(
        isLoading,
        customerProfile,
        agent,
        messageQueue.messageFlow
    ) { isLoading, profile, agent, msg ->
        CustomerProfileUiState.Initial.copy(
            loading = isLoading,
            customer = profile,
            websiteLink = agent.websitePreviewLink.orEmpty(),
            websiteActive = agent.hasActiveWebsite,
            domainConfigured = agent.siteDomainConfigured,
            customerCouponEnabled = remoteConfig.isFeatureEnabled("CUSTOMER_COUPON_ENABLED"),
            purpose = AnalyticsLogger.formatDomainStatus(agent.siteDomainConfigured),
            uiMessage = msg,
            isApproved = agent.profileApproved
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CustomerProfileUiState.Initial)

    fun setLoading(
            isLoading: Boolean
    ) {
        // The new value replaces the old one whatever it was.
        this.isLoading.update { isLoading }
    }

    fun showMessage(message: UiMessage) {
        // emitMessage suspends, so it is launched here to let callers stay non-suspending.
        viewModelScope.launch {
            messageQueue.emitMessage(message)
        }
    }

    fun updateShowReminderSuccess(showDialog: Boolean) {
        viewModelScope.launch {
            reminderSuccessEvents.emit(showDialog)
        }
    }

    fun loadCustomerData(phoneNumber: String) {
        // The phone number is wrapped in a request, and the work is cancelled if the ViewModel is
        // cleared before it ends.
        viewModelScope.launch { loadCustomerDataCoroutine(this@CustomerProfileViewModel, CustomerProfileRequest(phoneNumber)) }
    }

    /**
     * Runs in the caller's coroutine rather than viewModelScope, so the caller waits for the
     * result and its cancellation stops the call.
     */
    suspend fun fetchShareMessage(webPageLink: String) = fetchShareMessageCoroutine(webPageLink, this)

    fun deleteCustomer(customer: CustomerProfileResponse) {
        viewModelScope.launch { deleteCustomerCoroutine(this@CustomerProfileViewModel, customer) }
    }

    /**
     * The id says which queued message has been shown.
     */
    fun onMessageShown(id: Long) {
        viewModelScope.launch { onUiMessageShownCoroutine(this@CustomerProfileViewModel, id) }
    }
}

/** Type token used to deserialize the stored agent JSON. */
private class AgentTypeToken: TypeToken<Agent>()
