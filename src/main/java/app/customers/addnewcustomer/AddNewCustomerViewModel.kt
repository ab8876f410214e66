package app.customers.addnewcustomer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import customers.AddCustomersUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ui.message.UiMessageManager
import validation.isValidName
import validation.isValidUUID

/**
 * Add New Customer View Model
 *
 * @property addCustomers Add Customers use case
 * @property buildConfig Build Config Data class
 * @property agentPreferences Local Data Store for Agent Preferences
 */
class AddNewCustomerViewModel @Inject constructor(
    val addCustomers: AddCustomersUseCase,
    val buildConfig: BuildConfigData,
    val agentPreferences: SettingsStore,
) : ViewModel() {
    // Name and number of a successfully added customer
    val publishEvents = MutableSharedFlow<Pair<String, String>>()
    /**
     * Owned by this view model. Its message flow feeds uiState, and helper classes emit and clear
     * messages through it.
     */
    val uiMessageManager = UiMessageManager()
    /**
     * Input flows. uiState is recomputed whenever any of these changes.
     */
    val name = MutableStateFlow("")
    val number = MutableStateFlow("")
    val purpose = MutableStateFlow("")
    /**
     * Set by AddCustomerSuspendFunction from each add result. uiState keeps collecting upstream
     * for 5 seconds after the last subscriber leaves, so brief configuration changes don't restart
     * it, and starts from DEFAULT.
     */
    val loading = MutableStateFlow(false)
    /**
     * UI state combined from the input flows, the loading flag and the current message
     */
    val uiState = combine(
            number,
            purpose,
            name,
            loading,
            uiMessageManager.messageFlow, transform = { number, purpose, name, loading, message->
                val buttonEnabled = number.isValidUUID() && name.isValidName()
                AddNewCustomerUiState(name, number, buttonEnabled, loading, message, purpose)
            }
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AddNewCustomerUiState.DEFAULT)
}
