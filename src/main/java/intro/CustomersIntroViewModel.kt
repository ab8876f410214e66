package intro

import javax.inject.Inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import com.alveza.mhcpanel.feature_customers.R
import inventory.blank.ui.CustomersIntroUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import onboarding.OnBoardingItem
import onboarding.addItem

/**
 * ViewModel that powers the **Customers Intro** screen.
 *
 * Responsibilities:
 * - Exposes the list of [OnBoardingItem]s as [CustomersIntroUiState] via [state].
 * - Calls [SettingsStore.setCrashReportingEnabled] with `true` when created.
 */
class CustomersIntroViewModel @Inject constructor(
    agentPreferences: SettingsStore
) : ViewModel() {

    /**
     * Backing flow holding the intro steps.
     */
    val steps = MutableStateFlow(
        buildList {
            // Steps are shown in the order added; keep each string paired with its matching
            // drawable.
            addItem(R.string.customers_intro_step_1, R.drawable.ic_customers_intro_step_1)
            addItem(R.string.customers_intro_step_2, R.drawable.ic_customers_intro_step_2)
            addItem(R.string.customers_intro_step_3, R.drawable.ic_customers_intro_step_3)
        },
    )

    /**
     * UI state holding the list of [OnBoardingItem]s shown in the intro.
     *
     * Maps [steps] into [CustomersIntroUiState] and shares it as a [StateFlow] in
     * [viewModelScope], stopping 5 seconds after the last subscriber leaves.
     */
    val state: StateFlow<CustomersIntroUiState> = steps
        .map { CustomersIntroUiState(uiItems = it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CustomersIntroUiState.Empty)

    init {
        // Runs once per instance at construction, even if state is never collected, because state
        // only starts mapping while subscribed.
        agentPreferences.setCrashReportingEnabled(true)
    }
}
