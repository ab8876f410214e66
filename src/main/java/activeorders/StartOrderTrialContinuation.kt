/*
 * Runs an order trial start request for the active orders screen and reacts to each state its flow
 * emits. The idle state is mirrored into the refresh flag and the loading indicator. A success
 * reloads the orders, and an error posts a snackbar message.
 */
package activeorders

import app.auth.model.cancelIfActive
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.util4.AppUtils
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.orders.RequestOrderStartTrial
import com.alveza.mhcpanel.feature_oms.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import app.mappings.getErrorMessageRes
import app.snackbar.SnackBarMessage

internal suspend fun ActiveOrdersViewModel.startOrderTrialContinuation(
    orderTrial: RequestOrderStartTrial
) {
    startOrderTrial(orderTrial).collect {
        // Both flags are set on every emission, so they are true only while the state is
        // InvokeIdle and go back to false on any other state.
        refreshRequests.emit(it is InvokeIdle)
        setLoading(it is InvokeIdle)
        if (it is InvokeSuccess) {
            // The job stored in job is cancelled first, so an earlier fetch is not left running
            // beside the new one, which runs on the IO dispatcher.
            job.cancelIfActive()
            job = viewModelScope.launch(dispatchers.ioDispatcher) { fetchOrders() }
        }
        if (it is InvokeError) {
            AppUtils.postEvent(
                events = events, snackBarMessage = SnackBarMessage(
                    msgResId = if (it.throwable is ServerException) it.throwable.code.getErrorMessageRes() else
                        R.string.general_server_error_occur
                )
            )
        }
    }
}
