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
import ui.message.UiMessageManager

@HiltViewModel
class ChangeCouponCustomerViewModel @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val fetchServiceChargeUseCase: ServiceChargeUseCase,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val agentPreferences: SettingsStore,
    private val checkCustomerRegistered: HistoryRepository,
    private val purchaseServiceSubscription: PurchaseServiceSubscription
) :
    ViewModel() {

    private val isRegistered = MutableStateFlow(false)
    private val isLoading = MutableStateFlow(false)
    private val isProcessing = MutableStateFlow(false)
    private val customerName = MutableStateFlow("")
    private val customerNumber = MutableStateFlow("")
    private val searchQuery = MutableStateFlow("")
    private val serviceCharge = MutableStateFlow<ServiceChargeResponse?>(null)
    private val customerRepository = UiMessageManager()
    private val isPurchasing = MutableStateFlow(false)
    private val isServiceChargeShown = MutableStateFlow(false)


    /**
     * The lambda parameters are positional. Their order must match both the flows listed above and
     * the ChangeCouponCustomerUiState constructor, or values land in the wrong fields.
     */
    val uiState: StateFlow<ChangeCouponCustomerUiState> =
        combine(
            isRegistered, isLoading, customerName, customerNumber, isProcessing, serviceCharge,
            isPurchasing,
            isServiceChargeShown,
            customerRepository.messageFlow
        ) { isRegistered, isLoading, customerName, customerNumber, isProcessing, serviceCharge,
            isPurchasing,
            isServiceChargeShown,
            customerRepository ->
            ChangeCouponCustomerUiState(
                isRegistered,
                isLoading,
                customerName,
                customerNumber,
                isProcessing,
                serviceCharge,
                isPurchasing,
                isServiceChargeShown,
                customerRepository,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ChangeCouponCustomerUiState.DEFAULT
        )

    fun setPurchasing(purchasing: Boolean) {
        isPurchasing.update { purchasing }
    }

    /**
     * This class only ever sets the flag to true, so the state stays "shown" for the life of this
     * ViewModel.
     */
    fun markServiceChargeShown() {
        isServiceChargeShown.update { true }
    }

    fun setProcessing(processing: Boolean) {
        isProcessing.update { processing }
    }
}
