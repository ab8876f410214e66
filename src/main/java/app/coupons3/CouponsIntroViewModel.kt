/*
 * Supplies the coupon intro screen with its two steps as a shared state flow, and sets two
 * settings flags on creation. The fixed list sits in a MutableStateFlow, CouponsStateFlow wraps
 * each list it emits in a CouponsIntroUiState, and stateIn shares that result in viewModelScope.
 */
package app.coupons3

import javax.inject.Inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coupons.intro.CouponsIntroUiState
import app.settings.SettingsStore
import com.alveza.mhcpanel.feature_customers.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import onboarding.OnBoardingItem
import onboarding.addItem

class CouponsIntroViewModel @Inject constructor(agentPreferences: SettingsStore) : ViewModel() {
    /**
     * As a StateFlow it hands each new collector the current list at once, so the UI state fills
     * on first subscription.
     */
    private val couponItems = MutableStateFlow(
        buildList {
            addItem(
                R.string.coupons_intro_step_1,
                R.drawable.ic_coupons_intro_step_1,
                androidx.compose.ui.Alignment.BottomEnd
            )
            addItem(
                R.string.coupons_intro_step_2,
                R.drawable.ic_coupons_intro_step_2,
                androidx.compose.ui.Alignment.TopEnd
            )
        }
    )

    /**
     * Works like map: collecting it collects upstream and forwards each list, wrapped, in the same
     * coroutine.
     */
    private class CouponsStateFlow(private val upstream: Flow<List<OnBoardingItem>>) :
        Flow<CouponsIntroUiState> {
        override suspend fun collect(collector: FlowCollector<CouponsIntroUiState>) {
            upstream.collect(CouponsStateCollector(collector))
        }

        private class CouponsStateCollector(private val collector: FlowCollector<CouponsIntroUiState>) :
            FlowCollector<List<OnBoardingItem>> {
            override suspend fun emit(value: List<OnBoardingItem>) {
                collector.emit(CouponsIntroUiState(value))
            }
        }
    }

    /**
     * Reads CouponsIntroUiState.EMPTY until the first list arrives, and upstream collection stops
     * five seconds after the last subscriber leaves.
     */
    val couponsUiState = CouponsStateFlow(couponItems).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = CouponsIntroUiState.EMPTY
    )

    init {
        // Both flags are written in the constructor, before any state is collected.
        agentPreferences.isLocked = true
        // The intro shows once: the coupon dashboard opens it until it has been seen.
        agentPreferences.isOnboardingComplete = true
    }
}
