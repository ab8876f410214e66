/*
 * Holds the state for the screen shown after a customer coupon is activated. It merges a loading
 * flag, the purchased coupon, the selected plan and the latest UI message into one state flow. On
 * creation it follows the observed coupon plan and copies each value into the selected plan. When
 * neither the selection nor the observed value is set, it also starts a plan fetch. Messages
 * pushed through updateUiMessage reach the same combined state.
 */
package app.customercoupons

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import app.wiring.FetchPurchasedCustomerCouponUseCase
import app.wiring.ListCustomerCouponPlansUseCase
import app.wiring.ObserveCustomerCouponDetailsUseCase
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.customer.coupons.ListCustomerCouponPlansRequest
import com.alveza.mhcpanel.data.models.response.customers.coupons.FetchPurchasedCustomerCouponResponse
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.ui.util.TalraNorState
import injection.GetShareMessageUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import ui.message.UiMessage
import ui.message.UiMessageManager
import ui.message.UiText

class CustomerCouponActivationSuccessViewModel @Inject constructor(
    private val sehatSathiBuildConfig: BuildConfigData,
    val agentPreferences: SettingsStore,
    internal val listCustomerCouponPlansUseCase: ListCustomerCouponPlansUseCase,
    internal val fetchPurchasedCustomerCouponUseCase: FetchPurchasedCustomerCouponUseCase,
    internal val observeCustomerCouponDetailsUseCase: ObserveCustomerCouponDetailsUseCase,
    internal val getShareMessageUseCase: GetShareMessageUseCase
): ViewModel() {

    /**
     * These three flows are public and mutable, so callers can set them directly; each change
     * makes uiState emit again.
     */
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val purchasedCoupon: MutableStateFlow<FetchPurchasedCustomerCouponResponse.GetCustomerCoupon?> = MutableStateFlow(value = null)
    val selectedPlan: MutableStateFlow<ListCustomerCouponPlansResponse.CustomerCouponPlan?> = MutableStateFlow(value = null)
    internal val shareMessageEvents = MutableSharedFlow<ShareMessageViewState?>()
    /**
     * Read-only view of shareMessageEvents; with no replay configured, a subscriber sees only
     * values emitted after it subscribes.
     */
    val shareMessageState: SharedFlow<ShareMessageViewState?> = shareMessageEvents.asSharedFlow()
    var couponCode: String = ""
    val messageManager = UiMessageManager()
    /**
     * combine emits nothing until every source has emitted once, then rebuilds the state from
     * EMPTY on any change. stateIn keeps the upstream running for 5 seconds after the last
     * subscriber leaves, so a short gap in collection does not restart it.
     */
    val uiState: StateFlow<TalraNorState> = combine(
        isLoading,
        purchasedCoupon,
        selectedPlan,
        messageManager.messageFlow
    ) { isLoading, coupon, couponDetails, message ->
        TalraNorState.EMPTY
            .copy(
                loading = isLoading,
                uiMessage = message,
                couponDetails = couponDetails,
                coupon = coupon
            )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = TalraNorState.EMPTY
    )

    init {
        viewModelScope.launch {
            observeCustomerCouponDetailsUseCase
                .couponPlans
                .collectLatest { couponPlan ->
                    // Nothing selected and nothing cached yet: load the plans
                    if (selectedPlan.value == null && couponPlan == null) {
                        // Launched in viewModelScope rather than inside the collectLatest block,
                        // so a newer plan value does not cancel a fetch already in progress;
                        // collect() only drives the request flow and ignores its values.
                        viewModelScope.launch {
                            listCustomerCouponPlansUseCase(
                                ListCustomerCouponPlansRequest(
                                    appVersionCode = sehatSathiBuildConfig.versionCode,
                                )
                            ).collect()
                        }
                    }
                    // Runs for every observed value, including null, so the selection always
                    // mirrors the latest observed plan.
                    selectedPlan.value = couponPlan
            }
        }
    }

    /**
     * Wraps the string resource id in a UiMessage and emits it from viewModelScope, so it reaches
     * uiState through messageFlow.
     */
    fun updateUiMessage(@StringRes message: Int) {
        val uiMessage = UiMessage(message = UiText.ResourceText(id = message))
        viewModelScope.launch {
            messageManager.emitMessage(message = uiMessage)
        }
    }
}
