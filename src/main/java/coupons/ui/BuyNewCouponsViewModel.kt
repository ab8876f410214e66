/*
 * Holds the screen state for buying coupon plans: a loading flag and the latest plan list, merged
 * into one BuyNewCouponsUiState stream. On creation it starts a plan fetch whose reported status
 * drives the flag, then mirrors plansFlow into the list.
 */
package coupons.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coupons.ui2.BuyNewCouponsUiState
import app.events.InvokeIdle
import app.events.watchStatus
import app.wiring.ListCustomerCouponPlansUseCase
import app.wiring.ObserveCustomerCouponPlansUseCase
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.customer.coupons.ListCustomerCouponPlansRequest
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class BuyNewCouponsViewModel @Inject constructor(
    private val sehatSathiBuildConfig: BuildConfigData,
    private val listCustomerCouponPlansUseCase: ListCustomerCouponPlansUseCase,
    private val observeCustomerCouponPlansUseCase: ObserveCustomerCouponPlansUseCase,
): ViewModel() {

    private val loading = MutableStateFlow(false)
    /**
     * Null means no plans have arrived yet; uiState turns null into an empty list, so null and
     * empty look the same to the screen.
     */
    private val plans = MutableStateFlow<List<ListCustomerCouponPlansResponse.CustomerCouponPlan>?>(null)

    /**
     * Emits a new state whenever either flow changes; a gap under 5000 ms between subscribers
     * keeps combine running, and readers see EMPTY until the first combined value.
     */
    val uiState = combine(
        loading,
        plans,
    ) { l, p ->
        BuyNewCouponsUiState(
            loading = l,
            plans = p.orEmpty(),
        )
    }.stateIn(
        started = SharingStarted.WhileSubscribed(5000),
        scope = viewModelScope,
        initialValue = BuyNewCouponsUiState.EMPTY
    )

    init {
        // The fetch request carries this build's versionCode.
        val request = ListCustomerCouponPlansRequest(sehatSathiBuildConfig.versionCode)
        viewModelScope.launch {
            // Loading follows whether the fetch currently reports an in-progress status
            listCustomerCouponPlansUseCase(request).watchStatus {
                loading.update { this is InvokeIdle }
            }
        }

        // Called once, before plansFlow is collected below; its return value is not used.
        observeCustomerCouponPlansUseCase(Unit)

        viewModelScope.launch {
            // With collectLatest, each new list replaces the previous one, and collection lasts as
            // long as viewModelScope.
            observeCustomerCouponPlansUseCase.plansFlow.collectLatest {
                plans.value = it
            }
        }
    }
}
