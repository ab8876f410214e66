/*
 * Runs a customer search screen. Typed queries go into a state flow; once a query has been
 * unchanged for 500 ms, it asks the list use case to load customers with the shared paging
 * settings. The use case's paged flow is cached in the view model scope and mapped into listing
 * view states. Screen state merges the loading flag, the agent parsed from stored auth state, the
 * query and the latest UI message. Share and reminder actions go to helper objects that are given
 * this view model.
 */
package customer.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.dispatchers.AppCoroutineDispatchers
import app.settings.SettingsStore
import analytics.AnalyticsLogger
import app.ui5.CustomerSearchUiState
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import customers.ListCustomersFlowUseCase
import injection.GetShareMessageUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken
import ui.message.UiMessage
import ui.message.UiMessageManager

class CustomerSearchViewModel @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    agentPreferences: SettingsStore,
    private val listCustomer: ListCustomersFlowUseCase,
    getShareMessageUseCase: GetShareMessageUseCase,
) : ViewModel() {

    internal val shareMessageUseCase = getShareMessageUseCase

    /**
     * A plain copy of the query for synchronous reads. updateSearchQuery keeps it equal to
     * searchQueryState, and that state flow is what drives loading.
     */
    var searchQuery = ""
        internal set

    internal val searchQueryState = MutableStateFlow("")
    private val isLoading = MutableStateFlow(false)
    internal val messageEmitter = UiMessageManager()

    /**
     * Ten rows per page and ten on the first load. Prefetch starts within ten rows of the end, and
     * with no placeholders only loaded rows are counted.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 10,
        prefetchDistance = 10,
        enablePlaceholders = false,
        initialLoadSize = 10,
    )

    /**
     * cachedIn lets every collector share one cached paging stream tied to viewModelScope. The
     * mapping to view states runs after the cache, and flowOn moves the upstream work onto the IO
     * dispatcher.
     */
    val customersPagedData: Flow<PagingData<CustomerListingViewState>> =
        CustomerPagingFlow(
            listCustomer.flow
                .distinctUntilChanged()
                .cachedIn(viewModelScope)
                .flowOn(dispatchers.ioDispatcher)
        )


    /**
     * combine emits only after all four flows have produced a value. The agent flow skips blank
     * auth state, so uiState stays Empty until a stored agent exists. WhileSubscribed(5000) keeps
     * the inputs alive for five seconds after the last subscriber leaves.
     */
    val uiState = combine(
        isLoading,
        AgentFlow(NonBlankQueryFlow(agentPreferences.observeAuthState())),
        searchQueryState, messageEmitter.messageFlow,
    ) { searchLoading, agentViewState, query, message ->
        CustomerSearchUiState(
            searchQuery = query,
            loading = searchLoading,
            purpose = AnalyticsLogger.formatDomainStatus(agentViewState.siteDomainConfigured),
            websiteActive = agentViewState.hasActiveWebsite,
            domainConfigured = agentViewState.siteDomainConfigured,
            isApproved = agentViewState.profileApproved,
            uiMessage = message
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = CustomerSearchUiState.Empty
    )

    /**
     * Starts as null, before any share message exists.
     */
    val shareMessageEvents = MutableStateFlow<ShareMessageViewState?>(null)

    val isShareMessageLoading = MutableStateFlow(false)

    init {
        // Reload the customer list whenever the search query settles.
        viewModelScope.launch {
            // For example, typing "ab" then "abc" within 500 ms loads only "abc". Returning to the
            // previous settled query loads nothing. collectLatest cancels a load still running
            // when a newer query arrives. The initial "" itself triggers a load after 500 ms.
            searchQueryState
                .debounce(500)
                .distinctUntilChanged()
                .collectLatest {
                    listCustomer.invoke(
                        ListCustomersFlowUseCase.ListCustomersParams(
                            pagingConfig,
                            false,
                            it
                        )
                    )
                }
        }
    }

    /**
     * Setting the state flow to its current value emits nothing, so repeated identical calls cause
     * no reload.
     */
    fun updateSearchQuery(query: String) {
        searchQuery = query
        searchQueryState.value = query
    }

    /**
     * Both helpers get this view model and run in the caller's coroutine.
     */
    suspend fun fetchShareMessage(customerName: String) = FetchShareMessageCoroutine(customerName, this)()

    suspend fun showReminderSuccess(success: Boolean) = ShowReminderSuccessCoroutine(this, success)()

    /**
     * Launching in viewModelScope lets non-suspending UI code call this; the work is cancelled if
     * the view model is cleared.
     */
    fun onUiMessageShown(messageId: Long) {
        viewModelScope.launch { DismissUiMessageCoroutine(this@CustomerSearchViewModel, messageId)() }
    }

    fun showMessage(message: UiMessage) {
        viewModelScope.launch {
            messageEmitter.emitMessage(message = message)
        }
    }

    // Passes on only the non-blank strings of the upstream flow.
    private class NonBlankQueryFlow(private val upstream: Flow<String>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect {
                // Empty or whitespace-only strings, such as a missing login, never reach the JSON
                // parser.
                if (!it.isBlank()) collector.emit(it)
            }
        }
    }

    // Parses each JSON string of the upstream flow into an Agent.
    private class AgentFlow(private val upstream: Flow<String>) : Flow<Agent> {
        override suspend fun collect(collector: FlowCollector<Agent>) {
            upstream.collect {
                // A new Gson is built per value. Malformed JSON throws out of collection, which
                // ends the combined uiState.
                collector.emit(Gson().fromJson(it, object : TypeToken<Agent>() {}.type))
            }
        }
    }

    // Wraps each customer of the paged data in its listing view state.
    private class CustomerPagingFlow(private val upstream: Flow<PagingData<ListCustomerResponse.Customer>>) : Flow<PagingData<CustomerListingViewState>> {
        override suspend fun collect(collector: FlowCollector<PagingData<CustomerListingViewState>>) {
            upstream.collect {
                // PagingData.map converts each customer lazily as its page loads.
                collector.emit(it.map { customerModel -> CustomerListingViewState.Customer(customerModel) })
            }
        }
    }

}
