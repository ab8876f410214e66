package order.details

import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.data.models.request.RequestRemindUser
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment
import kotlinx.coroutines.launch

class RemindUserCallback(private val fragment: OrderDetailsFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel

        // The order id is taken from the state at tap time, before the coroutine starts.
        val state = viewModel.viewState.value
        val requestRemindUser = RequestRemindUser(
            agentPhoneNumber = viewModel.agentPreferences.agentPhone,
            orderId = state.orderId
        )

        viewModel.viewModelScope.launch {
            viewModel.apply {
                // Loading turns on before the request. The callback given to asSingleEvent clears
                // both the event and the loading flag.
                _loadingStateFlow.value = true

                _remindUserLiveData.value = remindUserUseCase(requestRemindUser).asSingleEvent {
                    _remindUserLiveData.value = null
                    _loadingStateFlow.value = false
                }
            }
        }
    }
}
