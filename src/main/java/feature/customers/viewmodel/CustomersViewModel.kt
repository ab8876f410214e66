/*
 * Builds the state for a customer list screen: a paged customer list topped by a stats header, and
 * a screen state built from a loading flag, the stored agent JSON, the selected filter and user
 * messages. The list comes from listCustomer.flow, and updateLoyaltyFilter starts a new load with
 * a fixed PagingConfig and a loyalty flag. init calls it whenever selectedFilter emits and
 * whenever the locale flag is true. Changes to dashboardStats rebuild the header without a new
 * load, because the stats are combined into each list emission.
 */
package feature.customers.viewmodel

import analytics.AnalyticsLogger
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import app.dispatchers.AppCoroutineDispatchers
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.customers.CustomerDashboardStatsResponse
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.ui.customers.ui.CustomersUiState
import customers.FetchAddedPhoneNumbersUseCase
import customers.FetchDashboardStatsUseCase
import customers.ListCustomersFlowUseCase
import app.events.collect as collectAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import ui.message.UiMessage
import ui.message.UiMessageManager
import app.deeplink.DeeplinkNavigator
import remoteconfig.RemoteConfig
import app.settings.SettingsStore
import injection.GetShareMessageUseCase
import com.google.gson.reflect.TypeToken
import app.link.WebUrls

class CustomersViewModel @Inject constructor(
        dispatchers: AppCoroutineDispatchers,
    fetchAddedCustomersPhoneNumber: FetchAddedPhoneNumbersUseCase,

    internal val agentPreferences: SettingsStore,
    private val listCustomer: ListCustomersFlowUseCase,
    private val remoteConfig: RemoteConfig,
    internal val fetchCustomerDashboardStats: FetchDashboardStatsUseCase,
    internal val getShareMessageUseCase: GetShareMessageUseCase,
    private val sehatSathiNavigator: DeeplinkNavigator,
) : ViewModel() {

    /**
     * Becomes the loading field of viewState; nothing in this class sets it.
     */
    internal val isLoading = MutableStateFlow(false)
    /**
     * Starts at OTHER, and a StateFlow gives that value to new collectors, so the init collector
     * runs the first list load at startup; setting an equal filter emits nothing and does not
     * reload.
     */
    internal val selectedFilter = MutableStateFlow(CustomersUiState.CustomerFilter.OTHER)
    internal val messageChannel =  UiMessageManager()
    var searchQuery:String = ""

    /**
     * Stays null until set; the header is then built with null stats.
     */
    internal val dashboardStats =
        MutableStateFlow<CustomerDashboardStatsResponse?>(null)


    /**
     * distinctUntilChanged skips a repeated emission of the same PagingData, and cachedIn keeps
     * loaded pages in viewModelScope so later collectors do not load again.
     */
    val customersPaging: Flow<PagingData<ListCustomerResponse.Customer>> =
        listCustomer.flow.distinctUntilChanged()
            .cachedIn(viewModelScope)
            .flowOn(dispatchers.ioDispatcher)

    /**
     * On every emission of either source, each customer is wrapped as a Customer item and one
     * Header with the latest stats is placed before them. With FULLY_COMPLETE the header appears
     * only once loading has reached the start of the list. A stats update sends the current pages
     * again with a new header.
     */
    val customersPagedData: Flow<PagingData<CustomerListingViewState>> =
        customersPaging.combine(dashboardStats) { data, stats ->

            data.map<ListCustomerResponse.Customer, CustomerListingViewState> { pagingData ->
                CustomerListingViewState.Customer(customer = pagingData)
            }
                .insertHeaderItem(
                TerminalSeparatorType.FULLY_COMPLETE,
                CustomerListingViewState.Header(
                    itemId = "Customers Listing Header",
                    statsResponse = stats,
                    couponsEnabled = remoteConfig.getBoolean("CUSTOMER_COUPON_ENABLED"),
                    onAllRemindersClicked = {
                        sehatSathiNavigator.navigateUri(
                            WebUrls.dueRemindersUrl(
                                "",
                                ""
                            ).toUri()
                        )
                    },
                    navigateToCustomerCoupons = {
                        sehatSathiNavigator.navigateUri(
                            "https://links.example/customer_coupons".toUri()
                        )
                    },
                    onAddNewCustomer = {
                        sehatSathiNavigator.navigateUri(
                            WebUrls.addNewCustomerUrl().toUri()
                        )
                    }
                )
            )
        }

    /**
     * combine waits until each source has emitted, so the state stays DEFAULT until the stored
     * auth JSON is non-blank; blank values are dropped before parsing. WhileSubscribed(5000) keeps
     * collecting for five seconds after the last subscriber leaves.
     */
    val viewState: StateFlow<CustomersUiState> =
        kotlinx.coroutines.flow.combine(
            isLoading,
            agentPreferences.observeAuthState()
                .filter { it.isNotBlank() }
                .map { json ->
                    Gson().fromJson<Agent>(json, AgentTypeToken().type)
                },
            selectedFilter,
            messageChannel.messageFlow
        ) { isLoading, agent, filter, message ->
            CustomersUiState.DEFAULT.copy(
                loading = isLoading,
                isGuestUser = agent.isGuest,
                websiteActive = agent.hasActiveWebsite == true,
                domainConfigured = agent.siteDomainConfigured,
                isApproved = agent.profileApproved,
                purpose = AnalyticsLogger.formatDomainStatus(agent.siteDomainConfigured),
                customerCouponEnabled = remoteConfig.getBoolean("CUSTOMER_COUPON_ENABLED"),
                selectedCustomerFilter = filter,
                uiMessage = message
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = CustomersUiState.DEFAULT
        )

    /**
     * Has no replay or buffer, so emit suspends until a collector receives the value.
     */
    val shareMessageEvents = MutableSharedFlow<ShareMessageViewState?>()

    init {
        viewModelScope.launch {
            // Collects the use case's flow for as long as viewModelScope is active.
            fetchAddedCustomersPhoneNumber(Unit).collectAll()
        }

        // Observe loyalty filter changes and automatically update paging
        viewModelScope.launch {
            // The filter's loyalty flag picks which customers the new load requests.
            selectedFilter.collectLatest { filter ->
                updateLoyaltyFilter(filter.filterIsLoyal)
            }
        }

        // Reload the list with the current filter when the locale flag is set
        viewModelScope.launch {
            // Only a true value reloads the list; false emissions do nothing.
            agentPreferences.observeLocale()
                .collectLatest { isLocaleChanged ->
                    if (isLocaleChanged) {
                        // Reads the current filter, so the reload keeps the loyalty choice the
                        // user already made.
                        updateLoyaltyFilter(
                            selectedFilter.asStateFlow().value.filterIsLoyal
                        )
                        agentPreferences.setAnalyticsEnabled(null)
                    }
                }
        }

    }

    /**
     * Updates the loyalty filter for customer listing
     */
    internal fun updateLoyaltyFilter(filterIsLoyal: Boolean) {
        // Loads ten items at first and then ten per page; instead of the default initial load of
        // three pages, only one page is fetched. The next page is requested when the list is
        // within ten items of its end, and with placeholders off the list holds only loaded items.
        val config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 10
        )
        // The query is always null, so loads from this method are never narrowed by a search term.
        listCustomer.invoke(
            ListCustomersFlowUseCase.ListCustomersParams(
                pagingConfig = config,
                isLoyal = filterIsLoyal,
                query = null
            )
        )
    }

    /** Reloads the dashboard stats that head the customer list. */
    fun fetchDashboardStatsCoroutine() {
        // The helper gets this view model, and the work is cancelled when viewModelScope is
        // cleared.
        viewModelScope.launch { FetchDashboardStatsCoroutine(this@CustomersViewModel).invokeSuspend() }
    }

    /**
     * Shows a message to the user
     */
    fun showMessage(uiMessage: UiMessage) {
        // Sends the message from a coroutine, and viewState picks it up through messageFlow.
        viewModelScope.launch {
            messageChannel.emitMessage(uiMessage)
        }
    }
}

// Type token for deserializing the stored agent JSON
private class AgentTypeToken : TypeToken<Agent>()
