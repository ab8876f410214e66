/*
 * Holds the state of the change coupon customer screen as separate mutable flows and merges them
 * into one ChangeCouponCustomerUiState stream. Each flow is written directly, either through the
 * three setters here or by other code through the internal fields, and each new value makes
 * combine build a fresh state object. The merged stream starts from
 * ChangeCouponCustomerUiState.DEFAULT and is shared in viewModelScope. It keeps its upstream
 * running for five seconds after the last collector leaves, so a gap shorter than that does not
 * restart the combine.
 */
package changecustomer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose2.ChangeCouponCustomerUiState
import app.dispatchers.AppCoroutineDispatchers
import app.payments.ServiceChargeUseCase
import app.settings.SettingsStore
import app.wiring.HistoryRepository
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import prime.subscription.PurchaseServiceSubscription
import ui.message.UiMessage
import ui.message.UiMessageManager

@HiltViewModel
class ChangeCouponCustomerViewModel @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    internal val fetchServiceChargeUseCase: ServiceChargeUseCase,
    internal val sehatSathiBuildConfig: BuildConfigData,
    internal val agentPreferences: SettingsStore,
    internal val checkCustomerRegistered: HistoryRepository,
    internal val purchaseServiceSubscription: PurchaseServiceSubscription
) :
    ViewModel() {

    internal val isRegistered = MutableStateFlow(false)
    internal val isLoading = MutableStateFlow(false)
    internal val isProcessing = MutableStateFlow(false)
    internal val customerName = MutableStateFlow("")
    internal val customerNumber = MutableStateFlow("")
    internal val searchQuery = MutableStateFlow("")
    /**
     * Starts null and reaches the UI state as a nullable value, so the screen must handle having
     * no charge.
     */
    internal val serviceCharge = MutableStateFlow<ServiceChargeResponse?>(null)
    /**
     * Its messageFlow is the ninth input to uiState and is read there as a nullable UiMessage.
     */
    internal val customerRepository = UiMessageManager()
    internal val isPurchasing = MutableStateFlow(false)
    /**
     * Within this class it only goes from false to true, through markServiceChargeShown.
     */
    internal val isServiceChargeShown = MutableStateFlow(false)


    /**
     * The values are positional. Their order must match both the flows listed above and the
     * ChangeCouponCustomerUiState constructor, or values land in the wrong fields.
     */
    val uiState: StateFlow<ChangeCouponCustomerUiState> =
        combine(
            isRegistered, isLoading, customerName, customerNumber, isProcessing, serviceCharge,
            isPurchasing,
            isServiceChargeShown,
            customerRepository.messageFlow
        ) { values ->
            ChangeCouponCustomerUiState(
                values[0] as Boolean,
                values[1] as Boolean,
                values[2] as String,
                values[3] as String,
                values[4] as Boolean,
                values[5] as ServiceChargeResponse?,
                values[6] as Boolean,
                values[7] as Boolean,
                values[8] as UiMessage?,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ChangeCouponCustomerUiState.DEFAULT
        )

    /**
     * StateFlow ignores a value equal to the current one, so passing an unchanged flag produces no
     * new UI state.
     */
    fun setPurchasing(purchasing: Boolean) {
        isPurchasing.update { purchasing }
    }

    fun markServiceChargeShown() {
        isServiceChargeShown.update { true }
    }

    /**
     * Sets the flag read as the fifth uiState value, separate from isLoading and isPurchasing.
     */
    fun setProcessing(processing: Boolean) {
        isProcessing.update { processing }
    }
}
