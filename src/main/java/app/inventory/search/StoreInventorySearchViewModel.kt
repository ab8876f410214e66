/*
 * Exposes a debounced inventory search, a paged item list, share-message results and transient UI
 * messages to the screen. Typing updates searchQuery, and after 500 ms of quiet the query goes to
 * the pager, whose flow feeds inventoryItems. viewState combines the query, the parsed agent and
 * the current message. Share requests flow through handleResult, which either emits a share
 * payload briefly or queues an error message.
 */
package app.inventory.search

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_inventory.R
import app.dispatch2.ListStoreInventoryPager
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeError
import app.events.InvokeState
import app.events.InvokeSuccess
import app.settings.SettingsStore
import injection.GetShareMessageUseCase
import injection.ShareMessageArgs
import inventory.search.ui.StoreInventorySearchViewState
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken
import ui.message.UiMessage
import ui.message.UiMessageManager
import ui.message.UiText
import privenor.UpsertUncommonItemUseCase as UpsertUncommonItemWorker
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem

class StoreInventorySearchViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    dispatchers: AppCoroutineDispatchers,
    listStoreInventoryPager: ListStoreInventoryPager,
    internal val upsertUncommonItemUseCase: UpsertUncommonItemWorker,
    private val getShareMessageUseCase: GetShareMessageUseCase
) : ViewModel() {
    private val searchQuery = MutableStateFlow("")
    /**
     * Blank auth JSON is dropped, so nothing is emitted until a stored agent exists; each
     * non-blank value is parsed with a new Gson instance.
     */
    private val agents =
        agentPreferences.observeAuthState().filter { !it.isBlank() }.map { agentJson ->
            Gson().fromJson<Agent>(agentJson, object : TypeToken<Agent>() {}.type)
        }
    internal val uiMessageManager = UiMessageManager()
    /**
     * combine emits only after all three sources have emitted, so EMPTY is shown until an agent is
     * available; upstream collection stops 5 seconds after the last subscriber leaves.
     */
    val viewState: StateFlow<StoreInventorySearchViewState> = combine(
        searchQuery,
        agents,
        uiMessageManager.messageFlow
    ) { query, agent, message ->
        StoreInventorySearchViewState(query, agent.canShowWebsite, message)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        StoreInventorySearchViewState.EMPTY
    )
    private val pagingConfig = PagingConfig(
        pageSize = 20,
        prefetchDistance = 5,
        initialLoadSize = 20
    )

    /**
     * cachedIn keeps the loaded pages in viewModelScope so a new collector reuses them instead of
     * reloading.
     */
    val inventoryItems = listStoreInventoryPager.flow
        .distinctUntilChanged()
        .cachedIn(viewModelScope)
        .flowOn(dispatchers.ioDispatcher)

    /**
     * With no replay, emissions made while nothing is collecting are lost.
     */
    val shareMessageState = MutableSharedFlow<ShareMessageViewState?>()
    val shareInProgress = MutableSharedFlow<Boolean>()

    init {
        @OptIn(FlowPreview::class)
        viewModelScope.launch {
            // A new query within 500 ms restarts the debounce timer, and collectLatest cancels any
            // pager call still running for an older query.
            searchQuery.debounce(500L).collectLatest { query ->
                listStoreInventoryPager(ListStoreInventoryPager.ListStoreInventoryParams(pagingConfig, query))
            }
        }
    }

    fun updateSearchQuery(query: String) {
        searchQuery.value = query
    }

    internal fun upsertStoreInventoryItemAndNavigate(item: StoreInventoryItem) {
        viewModelScope.launch { UpsertItemAndNavigateCoroutine(item, this@StoreInventorySearchViewModel)() }
    }

    internal fun onUiMessageShown(messageId: Long) {
        viewModelScope.launch {
            uiMessageManager.clearMessage(messageId)
        }
    }

    /**
     * Only success and error states are handled; any other state is ignored. Success with null
     * data is treated like an error.
     */
    private suspend fun handleResult(result: InvokeState<ShareMessageViewState?>) {
        if(result is InvokeSuccess){
            // Emit the share message, then reset it after a short delay
            result.data?.let {
                shareMessageState.emit(it)
                // The payload stays set for one second before it is reset to null.
                delay(1000)
                shareMessageState.emit(null)
            } ?: showMessage(R.string.general_error_sharing_message)
        }
        if(result is InvokeError){
            showMessage(R.string.general_error_sharing_message)
        }
    }

    internal fun fetchShareMessageData(
        dosageId: String,
        args: ShareMessageArgs
    ) {
        viewModelScope.launch {
            // handleResult suspends during the one-second delay, so the next emission from the use
            // case waits until it finishes.
            getShareMessageUseCase(GetShareMessageUseCase.GetShareMessageParams(dosageId, args)).collect {
                handleResult(it)
            }
        }
    }
    
    fun showMessage(messageId: Int) {
        viewModelScope.launch {
            uiMessageManager.emitMessage(
                UiMessage(UiText.ResourceText(messageId))
            )
        }
    }

}
