/*
 * Drives the customer coupon dashboard. When it is created, it requests the dashboard counters
 * once and hands paging settings to the purchased-coupons use case, whose flow is exposed as a
 * cached pager. The loading flag, the counters and the current UI message are merged into a single
 * uiState stream. Share requests build a message from the stored agent and emit it on a separate
 * shared flow, then emit null a second later. Errors are reported through the message bus, and the
 * screen clears a shown message by calling onUiMessageShown.
 */
package os

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.coupons.compose.CustomerCouponDashboardUiState
import app.events.InvokeError
import app.events.InvokeSuccess
import app.events.watchStatus
import app.dispatchers.AppCoroutineDispatchers
import app.settings.SettingsStore
import app.wiring.Configuration2
import app.wiring.CouponCountersUseCase
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.request.customer.coupons.CouponDashboardCounterRequest
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.customers.coupons.CouponDashboardCountersResponse
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import injection.GetShareMessageUseCase
import injection.ShareMessageArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import ui.message.UiMessage
import ui.message.UiMessageManager
import ui.message.UiText

class CustomerCouponDashboardViewModel @Inject constructor(
    val agentPreferences: SettingsStore,
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val couponDashboardCountersUseCase: CouponCountersUseCase,
    private val listPurchasedCustomerCouponsUseCase: Configuration2,
    private val getShareMessageUseCase: GetShareMessageUseCase
) : ViewModel() {

    /**
     * This is computed once at construction, so a later change to the onboarding status does not
     * update it.
     */
    val shouldHideAgentUi = !agentPreferences.isOnboardingComplete

    /**
     * Has no replay, so a value reaches only collectors that are active when it is emitted. With
     * no collector, the value is dropped.
     */
    val shareMessageChannel = MutableSharedFlow<ShareMessageViewState?>()
    private val loadingState = MutableStateFlow(false)
    private val countersState = MutableStateFlow<CouponDashboardCountersResponse.CouponDashboardCounters?>(null)
    /**
     * Property initializers run before init, so this pipeline is wired up before init passes the
     * paging parameters. cachedIn keeps loaded pages for the life of viewModelScope.
     */
    val purchasedCouponsPager = listPurchasedCustomerCouponsUseCase.flow
        .distinctUntilChanged()
        .cachedIn(viewModelScope)
        .flowOn(appCoroutineDispatchers.ioDispatcher)

    var searchQuery: String = ""
    private val uiMessageBus = UiMessageManager()
    /**
     * Emits only after every source has emitted. WhileSubscribed(5_000) keeps the upstream alive
     * for 5 s after the last observer leaves, so a brief re-subscription does not restart it.
     * Until the first combined value arrives, observers see EMPTY.
     */
    val uiState = combine(
        loadingState,
        countersState,
        uiMessageBus.messageFlow
    ) { isLoading, counters, uiMessage ->
        CustomerCouponDashboardUiState(
            loading = isLoading,
            message = uiMessage,
            dashboardStats = counters,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = CustomerCouponDashboardUiState.EMPTY
    )

    // Counters Flow

    init {
        viewModelScope.launch {
            couponDashboardCountersUseCase(
                CouponDashboardCounterRequest(sehatSathiBuildConfig.versionCode)
            ).watchStatus {
                // Only a success updates the counters. Any other status leaves countersState at
                // its previous value, which is null at first.
                if (this is InvokeSuccess)
                    countersState.value = data.counters
            }
        }

        // Loads 10 items first and then 10 per page. A new page is requested once the list is
        // within 10 items of its end.
        val pagingRequest = Configuration2.Params(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                enablePlaceholders = false,
                initialLoadSize = 10
            )
        )
        listPurchasedCustomerCouponsUseCase((pagingRequest))
    }

    fun fetchShareMessageData(shareCouponId: String, shareCustomerId: String) {
        viewModelScope.launch {
            val authSecret = agentPreferences.authSecret
            // The stored auth secret holds the agent as JSON, and the token supplies the Agent
            // type for Gson.
            val type = AgentTypeToken().type
            val agent = Gson().fromJson<Agent>(authSecret, type)
            // The agent's canShowWebsite flag picks which message template id is requested.
            val shareMessageType = if (agent.canShowWebsite) "coupon_share_with_website" else "coupon_share_without_website"
            val params = GetShareMessageUseCase.GetShareMessageParams(
                messageId = shareMessageType,
                args = ShareMessageArgs(
                    code = shareCouponId,
                    shareMessageTitle = shareCustomerId
                )
            )
            // Each emission is handled as it arrives. A success with null data is shown as the
            // generic sharing error.
            getShareMessageUseCase(params = params).collect { value ->
                if (value is InvokeSuccess) {
                    val data = value.data
                    if (data != null) {
                        shareMessageChannel.emit(data)
                        // The pause gives collectors time to act on the message before the null
                        // reset.
                        delay(1000L)
                        // Reset so the same message can be shared again
                        shareMessageChannel.emit(null)
                    } else {
                        showUiMessage(R.string.general_error_sharing_message)
                    }
                }

                // The server error is shown, with the sharing error text as the fallback resource.
                if (value is InvokeError) {
                    uiMessageBus.emitServerErrorMessage(
                        error = value.throwable,
                        messageRes = R.string.general_error_sharing_message
                    )
                }
            }
        }
    }

    /**
     * Launches in viewModelScope so that code which cannot suspend can still post a message.
     */
    fun showUiMessage(message: Int) {
        val uiMessage = UiMessage(
            message = UiText.ResourceText(message)
        )
        viewModelScope.launch {
            uiMessageBus.emitMessage(uiMessage)
        }
    }

    /**
     * Clears the current message after the given delay.
     */
    fun onUiMessageShown(delayMillis: Long) {
        viewModelScope.launch {
            uiMessageBus.clearMessage(delayMillis)
        }
    }
}
