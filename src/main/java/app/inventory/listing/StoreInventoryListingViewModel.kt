/*
 * Backs the store inventory listing screen with paged inventory items and one combined view state.
 * Items come from the injected pager's flow and are cached in the view model scope. The view state
 * merges the loading and refreshing flags, the agent parsed from the stored auth JSON, a
 * message-visibility flag and the UI message queue. In init the pager is called with the paging
 * config, and the stored flag is applied after one second. When the refreshing flag is false for a
 * second, the message-visibility flag turns on, and it turns itself off two seconds later.
 */
package app.inventory.listing

import javax.inject.Inject
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import app.dispatchers.AppCoroutineDispatchers
import injection.GetShareMessageUseCase
import inventory.StoreInventoryListingViewState
import app.dispatch2.ListStoreInventoryPager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.message.UiMessage
import ui.message.UiMessageManager
import ui.message.UiText
import app.settings.SettingsStore
import com.google.gson.reflect.TypeToken
import privenor.UpsertUncommonItemUseCase as UpsertUncommonItemWorker

class StoreInventoryListingViewModel @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    listStoreInventoryUseCase: ListStoreInventoryPager,
    private val agentPreferences: SettingsStore,
    internal val upsertUncommonItemUseCase: UpsertUncommonItemWorker,
    internal val getShareMessageUseCase: GetShareMessageUseCase,
) : ViewModel() {

    internal val isLoading = MutableStateFlow(false)
    private val isRefreshing = MutableStateFlow(false)
    private val isMessageVisible = MutableStateFlow(false)
    internal val messageQueue = UiMessageManager()

    /**
     * Each page, including the first load, holds 20 items, and the next page is requested when the
     * list is within 5 items of its end.
     */
    private val storeInventoryListingParam = PagingConfig(
        pageSize = 20,
        prefetchDistance = 5,
        initialLoadSize = 20,
    )

    /**
     * Repeated identical PagingData emissions are dropped, and cachedIn keeps loaded pages alive
     * for the life of viewModelScope, so new collectors reuse them.
     */
    val storeInventoryItems: Flow<PagingData<StoreInventoryItem>> = listStoreInventoryUseCase.flow
        .distinctUntilChanged()
        .cachedIn(viewModelScope)
        .flowOn(dispatchers.ioDispatcher)

    val shareMessageState = MutableSharedFlow<ShareMessageViewState?>()

    /**
     * Blank auth strings are filtered out before Gson parsing, so until a non-blank value arrives
     * no agent is emitted.
     */
    private val agentState: Flow<Agent> = agentPreferences.observeAuthState()
        .filter { it.isNotBlank() }
        .map { Gson().fromJson<Agent>(it, object : TypeToken<Agent>() {}.type) }

    /**
     * combine emits only once every source has emitted, so viewState stays DEFAULT until an agent
     * is parsed. WhileSubscribed(5_000) keeps the upstream running for 5 seconds after the last
     * collector leaves. inventoryCount becomes an empty string when miscStats or its count is
     * null.
     */
    val viewState: StateFlow<StoreInventoryListingViewState> = combine(
        isLoading,
        isRefreshing,
        agentState,
        isMessageVisible,
        messageQueue.messageFlow,
    ) { isLoading, isReferesh, agent, isMessageVisible, theMessageQueue ->
        StoreInventoryListingViewState(
            isLoading = isLoading,
            isGuest = agent.isGuest,
            isApproved = agent.profileApproved,
            canShowWebsite = agent.canShowWebsite,
            showSpotLight = isReferesh,
            inventoryCount = agent.miscStats?.inventoryCount?.toString() ?: "",
            canAnimateCta = isMessageVisible,
            uiMessage = theMessageQueue,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = StoreInventoryListingViewState.DEFAULT,
    )

    val navigationTrigger = MutableSharedFlow<Boolean>()

    init {
        listStoreInventoryUseCase(params = ListStoreInventoryPager.ListStoreInventoryParams(storeInventoryListingParam))

        viewModelScope.launch {
            // apply the stored flag after a one second delay
            delay(1000)
            setRefreshing(agentPreferences.isDarkModeEnabled)
        }

        viewModelScope.launch {
            // collectLatest cancels the pending delay if the flag changes within the second, so
            // only a false value that holds for a full second shows the message.
            isRefreshing.collectLatest {
                delay(1000)
                if (it.not()) {
                    isMessageVisible.update { true }
                }
            }
        }

        viewModelScope.launch {
            isMessageVisible.collectLatest {
                // Only a true value starts the two-second timer, and a change to false cancels it.
                if (it.not()) return@collectLatest
                delay(2000)
                isMessageVisible.update { false }
            }
        }
    }

    /**
     * The emit runs in viewModelScope, so callers can pass a string resource id without a
     * coroutine of their own.
     */
    fun showMessage(@StringRes message: Int) {
        viewModelScope.launch {
            messageQueue.emitMessage(
                UiMessage(
                    message = UiText.ResourceText(
                        id = message,
                    ),
                ),
            )
        }
    }

    /**
     * Passing false also clears the stored location-sharing preference, while true leaves it as it
     * is.
     */
    fun setRefreshing(darkModeEnabled: Boolean) {
        isRefreshing.update { darkModeEnabled }
        if (darkModeEnabled.not()) {
            agentPreferences.isLocationSharingEnabled = false
        }
    }
}
