/*
 * Holds the coupon details screen state and folds the loading flag, purchased coupon, coupon plan
 * and current UI message into one TalraNorState. The coupon plan arrives from the observe use
 * case's couponPlans stream, and when no plan is known a refresh job is started. getCustomerCoupon
 * writes purchasedCoupon and starts that observation. fetchShareMessageData feeds shareMessageFlow
 * through ShareMessageCollector.
 */
package customer.coupon.details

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
import dagger.hilt.android.lifecycle.HiltViewModel
import injection.GetShareMessageUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.message.UiMessage
import ui.message.UiMessageManager
import ui.message.UiText

@HiltViewModel
internal class CustomerCouponDetailsViewModel @Inject constructor(
    internal val buildConfig: BuildConfigData,
    internal val agentPreferences: SettingsStore,
    internal val listCustomerCouponPlansUseCase: ListCustomerCouponPlansUseCase,
    internal val fetchPurchasedCustomerCouponUseCase: FetchPurchasedCustomerCouponUseCase,
    internal val observeCustomerCouponDetailsUseCase: ObserveCustomerCouponDetailsUseCase,
    internal val getShareMessageUseCase: GetShareMessageUseCase
) : ViewModel() {

    internal val uiMessageManager = UiMessageManager()
    private val isLoading = MutableStateFlow(false)
    /**
     * Internal so that the getCustomerCoupon extension can store the fetched coupon here.
     */
    internal val purchasedCoupon = MutableStateFlow<FetchPurchasedCustomerCouponResponse.GetCustomerCoupon?>(null)
    private val couponPlan = MutableStateFlow<ListCustomerCouponPlansResponse.CustomerCouponPlan?>(null)
    /**
     * A SharedFlow with no replay drops values emitted while nobody collects.
     * ShareMessageCollector emits a message here and then null.
     */
    internal val shareMessageFlow = MutableSharedFlow<ShareMessageViewState?>()
    val shareMessageState = shareMessageFlow.asSharedFlow()

    internal var shareMessage = ""

    /**
     * combine needs a first value from each of the four sources, and until then EMPTY is the
     * state. WhileSubscribed(5000) keeps the upstream running five seconds after the last
     * collector leaves, so a quick resubscribe, such as on rotation, does not restart it.
     */
    val uiState: StateFlow<TalraNorState> =
        combine(isLoading, purchasedCoupon, couponPlan, uiMessageManager.messageFlow) { loading, coupon, plan, message ->
            TalraNorState.EMPTY.copy(
                loading = loading,
                coupon = coupon,
                couponDetails = plan,
                uiMessage = message
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            TalraNorState.EMPTY
        )

    init {
        viewModelScope.launch {
            observeCustomerCouponDetailsUseCase.couponPlans.collectLatest {
                // Both must be null. On a first null emission a request is sent. After a plan has
                // been stored, a later null clears it without a new request.
                if (couponPlan.value == null && it == null) {
                    //no coupon plan known yet, request the coupon plans
                    val request = ListCustomerCouponPlansRequest(buildConfig.versionCode)
                    // Launched on viewModelScope rather than the collectLatest block, so a newer
                    // plan emission does not cancel the refresh.
                    viewModelScope.launch {
                        RefreshCouponPlansJob(this@CustomerCouponDetailsViewModel, request).execute()
                    }
                }

                // Assigned after the check so the check above compares against the previously
                // stored plan.
                couponPlan.value = it
            }
        }
    }

    fun showUiMessage(messageRes: Int) {
        val uiMessage = UiMessage(UiText.ResourceText(messageRes))
        viewModelScope.launch {
            uiMessageManager.emitMessage(uiMessage)
        }
    }

    fun onUiMessageShown(id: Long) {
        viewModelScope.launch { CouponMessageShownJob(this@CustomerCouponDetailsViewModel, id).execute() }
    }
}
