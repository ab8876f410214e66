package order.details

import com.alveza.mhcpanel.data.models.request.RequestRemindUser
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment

class RemindUserCallback(private val fragment: OrderDetailsFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel

        // The order id is taken from the state at tap time, before the coroutine starts.
        val state = viewModel.viewState.value
        val requestRemindUser = RequestRemindUser(
            appGUID = viewModel.agentPreferences.userEmail,
            orderId = state.orderId
        )

        // The view model shows the busy state while the request runs and refreshes the order
        // once the reminder is sent.
        viewModel.remindUser(requestRemindUser)
    }
}
