/*
 * Backs a screen for choosing a customer to receive a coupon, exposing a paged customer list, a
 * combined UI state and one-shot share-message and navigation event streams. Typing into
 * searchQuery is debounced in init and passed to openChangeCoupon, which invokes the
 * customer-listing use case with a fixed paging setup, while customersPagedData observes that same
 * use case's flow. The UI state merges the loading flag, the stored agent, the query, the coupon
 * code and queued messages, so each write to those MutableStateFlows, or each new message,
 * produces a fresh state.
 */
package app.coupons.selectcustomer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.customers.search2.SelectCouponCustomerUiState
import app.dispatchers.AppCoroutineDispatchers
import app.settings.SettingsStore
import analytics.AnalyticsLogger
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import customers.ListCustomersFlowUseCase
import injection.GetShareMessageUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.google.gson.reflect.TypeToken
import ui.message.UiMessage
import ui.message.UiMessageManager

class SelectCouponCustomerViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    dispatchers: AppCoroutineDispatchers,
    val listCustomerUseCase: ListCustomersFlowUseCase,
    val getShareMessageUseCase: GetShareMessageUseCase,
) : ViewModel() {

    internal var lastSearchQuery = ""

    val searchQuery = MutableStateFlow("")
    val couponCode = MutableStateFlow("")
    val isLoading = MutableStateFlow(false)

    internal val messageChannel = UiMessageManager()

    /**
     * The flow is cached in viewModelScope before the map, so each collector re-wraps the cached
     * pages as CustomerListingViewState.Customer; flowOn moves only the upstream operators onto
     * the IO dispatcher.
     */
    val customersPagedData: Flow<PagingData<CustomerListingViewState>> =
        listCustomerUseCase.flow
            .distinctUntilChanged()
            .cachedIn(viewModelScope)
            .flowOn(dispatchers.ioDispatcher)
            .map { pagingData ->
                pagingData.map { CustomerListingViewState.Customer(it) }
            }

    /**
     * Blank auth-state strings are dropped, so no agent is parsed until stored JSON exists; Gson
     * turns the string into an Agent through the TypeToken type.
     */
    private val agent = agentPreferences.observeAuthState()
        .filter { !it.isBlank() }
        .map { Gson().fromJson<Agent>(it, object : TypeToken<Agent>() {}.type) }

    /**
     * combine emits only after all five sources have each produced a value, so while no non-blank
     * agent has arrived the state stays DEFAULT; WhileSubscribed(5000) keeps the upstream running
     * for 5 seconds after the last subscriber leaves.
     */
    val uiState = combine(
        isLoading,
        agent,
        searchQuery,
        couponCode,
        messageChannel.messageFlow
    )
    { isLoading, agent, query, code, errMessage ->
        SelectCouponCustomerUiState(
            isLoading,
            agent.hasActiveWebsite,
            agent.siteDomainConfigured,
            agent.profileApproved,
            purpose = AnalyticsLogger.formatDomainStatus(agent.siteDomainConfigured),
            searchQuery = query,
            code = code,
            uiMessage = errMessage,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        SelectCouponCustomerUiState.DEFAULT
    )


    /**
     * Used to send share message events
     */
    val shareMessageEvents = MutableSharedFlow<ShareMessageViewState?>()

    internal val navigationEvents = MutableSharedFlow<Boolean>()

    init {
        // Reloads the customer list whenever the debounced search query changes
        viewModelScope.launch {
            // A value must be unchanged for 500 ms before it passes, and repeats are skipped, so
            // typing "ab" quickly triggers one load for "ab"; the initial empty query also
            // triggers a load.
            searchQuery
                .debounce(500)
                .distinctUntilChanged()
                .collectLatest { q ->
                    openChangeCoupon(q)
                }
        }
    }

    /**
     * Requests pages of 10 items, an initial load of 10 and prefetching 10 items ahead without
     * placeholders, filtered by the query q.
     */
    fun openChangeCoupon(q: String) {
        val pagingConfig = PagingConfig(
            pageSize = 10,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 10
        )
        val params = ListCustomersFlowUseCase.ListCustomersParams(pagingConfig, false, q)
        listCustomerUseCase(params)
    }

    fun showMessage(message: UiMessage) {
        // The emission runs in viewModelScope, so callers need not be inside a coroutine.
        viewModelScope.launch {
            messageChannel.emitMessage(message)
        }
    }

}
