/*
 * Builds the coupon-details screen state by combining a loading flag, the latest coupon plan and
 * the agent decoded from the stored auth JSON into one TalraNorState. The init block copies each
 * couponPlans emission into selectedPlan for as long as the view model lives. Because combine
 * waits until every source has emitted once, uiState stays TalraNorState.EMPTY until a non-blank
 * agent string arrives.
 */
package app.coupons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import app.wiring.ObserveCustomerCouponDetailsUseCase
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse
import com.alveza.mhcpanel.feature_customers.ui.util.TalraNorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.google.gson.reflect.TypeToken

class CouponDetailsViewModel @Inject constructor(
	internal val observeCustomerCouponDetailsUseCase: ObserveCustomerCouponDetailsUseCase,
	agentPreferences: SettingsStore
) : ViewModel() {
	
	private val isLoading = MutableStateFlow(value = false)
	// Agent parsed from the preference's JSON string, blank values skipped
	private val agentFlow: Flow<Agent> = agentPreferences.observeAuthState()
		.filter { !it.isBlank() }
		.map { Gson().fromJson<Agent>(it, object : TypeToken<Agent>() {}.type) }
	
	private val selectedPlan = MutableStateFlow<ListCustomerCouponPlansResponse.CustomerCouponPlan?>(value = null)
	
	/**
	 * Upstream collection stops five seconds after the last subscriber leaves and restarts when a
	 * new one arrives.
	 */
	val uiState = combine<Boolean, ListCustomerCouponPlansResponse.CustomerCouponPlan?, Agent, TalraNorState>(
		flow = isLoading,
		flow2 = selectedPlan,
		flow3 = agentFlow
	) { isLoadingValue: Boolean,
		selectedCouponPlan: ListCustomerCouponPlansResponse.CustomerCouponPlan?,
		agent: Agent ->
		TalraNorState.EMPTY.copy(
			loading = isLoadingValue,
			offerCode = couponCode,
			hasActiveSubscription = agent.hasActiveSubscription,
			couponDetails = selectedCouponPlan
		)
	}.stateIn(
		scope = viewModelScope,
		started = SharingStarted.WhileSubscribed(5_000L),
		initialValue = TalraNorState.EMPTY
	)
	
	init {
		viewModelScope.launch {
			// Each emitted plan, including null, replaces the currently selected one.
			observeCustomerCouponDetailsUseCase.couponPlans.collectLatest {
				selectedPlan.value = it
			}
		}
	}
	
	/**
	 * This is read inside the combine lambda, so a new value appears in uiState only when one of
	 * the three flows next emits.
	 */
	var couponCode: String? = null
}
