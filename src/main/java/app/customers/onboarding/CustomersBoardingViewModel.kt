/*
 * Builds the onboarding screen state from a local flag and the misc-data flow, and marks the agent
 * settings as verified when created. The state combines the flag, which starts as false, with the
 * video id and thumbnail URL taken from the misc data.
 */
package app.customers.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.misc.GetMiscDataUseCase
import app.settings.SettingsStore
import customer.boarding.CustomerBoardingUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class CustomersBoardingViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    observeMiscDataUseCase: GetMiscDataUseCase
) : ViewModel() {

    private val dismissed = MutableStateFlow(false)

    /**
     * The flag is passed as the first field. A null misc value yields empty strings. Upstream
     * stays shared for 5 seconds after the last collector leaves, and DEFAULT is shown until the
     * first combined value.
     */
    val uiState = dismissed.combine(observeMiscDataUseCase.flow) { agentEnabled, miscData ->
        CustomerBoardingUiState(
            agentEnabled,
            miscData?.myCustomerHIWVideoId.orEmpty(),
            miscData?.myCustomerHIWThumbnailURL.orEmpty(),
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        CustomerBoardingUiState.DEFAULT
    )

    /**
     * Runs once per instance: the settings write and the use case call happen at creation, before
     * any collector subscribes.
     */
    init {
        agentPreferences.isVerified = true
        observeMiscDataUseCase.invoke(Unit)
    }

}
