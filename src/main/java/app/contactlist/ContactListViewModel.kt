/*
 * Backs a contact-picking screen: it pages contacts for a search query, marks each one as selected
 * or already added, and submits the selection as new customers. Text in searchInput is debounced
 * into onSearchQueryChanged, which re-invokes the paged query only while hasContactsPermission is
 * true. The query's flow, the selection and the added numbers are combined into pagedContacts.
 * Loading, page, selection size, query, purpose and messages are combined into uiState, which
 * stays active while subscribed and for five seconds after. onSubmit sends the selection and, on
 * success, hands the same list to PublishResult.
 */
package app.contactlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import buildinfo.BuildConfigData
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import flows.combine
import app.fenrolix.flow.PagedQueryUseCase
import app.fenrolix.flow.StringQueryUseCase
import app.settings.SettingsStore
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import com.alveza.mhcpanel.data.models.response.ContactResponse
import com.alveza.mhcpanel.feature_customers.R
import customers.AddCustomersUseCase
import customers.FetchCustomerStatsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.message.UiMessageManager

class ContactListViewModel @Inject constructor(
    observeAddedCustomersPhoneNumber: FetchCustomerStatsUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers,
    internal val agentPreferences: SettingsStore,
    private val observeContacts: PagedQueryUseCase,
    internal val totalContactCountFromPhoneBook: StringQueryUseCase,
    private val addCustomers: AddCustomersUseCase,
    private val sehatSathiBuildConfig: BuildConfigData,
) : ViewModel() {

    /**
     * Gates every search. It must be set to true before onSearchQueryChanged does anything.
     */
    var hasContactsPermission: Boolean = false

    // Why the contacts are picked, from the fragment's arguments.
    val purpose = MutableStateFlow("")

    // Paging 3 config.
    private val pageConfig = PagingConfig(pageSize = 10, initialLoadSize = 20)

    // Contacts the user has selected.
    internal val selectedContacts = MutableStateFlow<List<ContactListUiState.ContactState>>(emptyList())

    // Paging data.
    private val contactsPagedData = observeContacts
        .flow
        .distinctUntilChanged()
        .cachedIn(scope = viewModelScope)
        .flowOn(appCoroutineDispatchers.ioDispatcher)
    /**
     * Raw, undebounced text. uiState shows it at once, but searches see it only after the debounce
     * in init.
     */
    internal val searchInput = MutableStateFlow("")
    /**
     * Reported in uiState as totalContacts.
     */
    internal val currentPage = MutableStateFlow(0)
    /**
     * Written only by onSubmit while the add request's result flow is collected.
     */
    private val isLoading = MutableStateFlow(false)
    /**
     * Numbers of customers already added. A contact whose number is in this list gets alreadyAdded
     * = true.
     */
    private val addedPhoneNumbers = MutableStateFlow<List<String>>(emptyList())
    /**
     * Its messageFlow feeds uiState.uiMessage. onSubmit emits request failures into it.
     */
    internal val errorHandler = UiMessageManager()

    // Emits the customers that were added on submit.
    val contactPagingSource = MutableSharedFlow<List<AddCustomersRequest.AddCustomer>>()

    // Paged Contacts.
    val pagedContacts = combine(
        contactsPagedData,
        selectedContacts,
        addedPhoneNumbers
    ) { pagingData, selected, phoneNumbers ->
        val distinctContacts = mutableListOf<ContactListUiState.ContactState>()
        // Runs again whenever the paging data, the selection or the added numbers change.
        // distinctContacts is created fresh for each run.
        pagingData
            .map {
                // Selection is matched by number only, so two entries with the same number but
                // different names are both shown as selected.
                ContactListUiState.ContactState(
                    name = it.name,
                    number = it.number,
                    selected = selected.any { selectedUser -> selectedUser.number == it.number },
                    alreadyAdded = phoneNumbers.contains(it.number)
                )
            }.filter { contact ->
                if (distinctContacts.any { it.number == contact.number }) {
                    // Keeps only the first contact per number across all pages of this PagingData.
                    // For example, numbers A, B, A come out as A, B.
                    false
                } else {
                    distinctContacts.add(contact)
                    true
                }
            }
    }

    // combined UI state.
    val uiState = combine(
        isLoading, currentPage, selectedContacts, searchInput, purpose, errorHandler.messageFlow
    ) { loading, currentPage, selectedContacts, searchInputText, query, message ->
        ContactListUiState.DEFAULT.copy(
            loading = loading,
            searchQuery = searchInputText,
            uiMessage = message,
            totalContacts = currentPage,
            selectedContactCount = selectedContacts.size,
            purpose = query
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = ContactListUiState.DEFAULT
    )

    init {
        // Starts the use case with no parameters. Its flow is collected below into
        // addedPhoneNumbers.
        observeAddedCustomersPhoneNumber(Unit)

        viewModelScope.launch {
            // A pause of 500 ms is needed before a value is searched. Typing "a" then "ab" within
            // that time searches only "ab". The initial empty text is searched once after 500 ms
            // if permission is granted by then.
            searchInput.debounce(500).distinctUntilChanged().collectLatest {
                onSearchQueryChanged(it)
            }
        }
        viewModelScope.launch {
            observeAddedCustomersPhoneNumber.flow.collect {
                addedPhoneNumbers.value = it
            }
        }
    }

    fun onSearchQueryChanged(searchQuery: String) {
        // Calls are ignored until hasContactsPermission is true. Because the debounced input is
        // distinct-until-changed, text typed before then is only searched once it changes or this
        // is called directly.
        if (!hasContactsPermission) return
        // Re-invokes the paged query, whose flow feeds contactsPagedData and so pagedContacts.
        observeContacts(PagedQueryUseCase.Params(pageConfig, searchQuery))
        viewModelScope.launch {
            ObserveTotalContactsCount(this@ContactListViewModel, searchQuery)
        }
    }

    fun onSubmit() {
        // An empty selection still produces a request with an empty list.
        val contactList = selectedContacts.value.map {
            AddCustomersRequest.AddCustomer(it.name, it.number)
        }
        // The request carries the build's versionCode along with the name and number pairs.
        val model = AddCustomersRequest(contactList, sehatSathiBuildConfig.versionCode)
        viewModelScope.launch {
            addCustomers(model).collect {
                isLoading.value = it is InvokeIdle

                // PublishResult gets the list built before the request, not the current selection.
                if (it is InvokeSuccess) {
                    viewModelScope.launch {
                        PublishResult(this@ContactListViewModel, contactList)
                    }
                }
                if (it is InvokeError) {
                    // Reports the throwable with general_server_error_occur as the fallback text.
                    errorHandler.emitServerErrorMessage(it.throwable, R.string.general_server_error_occur)
                }
            }
        }
    }

    fun onUiMessageShown(messageId: Long) {
        // Passes the shown message's id on in a coroutine on viewModelScope.
        viewModelScope.launch { OnUiMessageShown(this@ContactListViewModel, messageId) }
    }
}
