/*
 * Marks the current order as delivered and mirrors the request's progress into the view model. run
 * reads the order id from the current view state and calls the use case. It feeds each emitted
 * state to a listener that updates busyState and, on success, tracks analytics and signals a
 * refresh.
 */
package order.details

import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess

internal class DispatchOrderJob(private val viewModel: OrderDetailsViewModel) {
    suspend fun run() {
        val useCase = viewModel.markOrderDeliveredUseCase
        // The order id is read once when run starts, so later view state changes do not affect
        // this request.
        val currentState = viewModel.viewState.value
        val orderId = currentState.orderId
        val flow = useCase(orderId)
        val listener = DispatchStatusListener(viewModel)
        flow.collect { listener(it) }
    }

    private class DispatchStatusListener(
        private val viewModel: OrderDetailsViewModel
    ) : (InvokeState<*>) -> Unit {
        override fun invoke(state: InvokeState<*>) {
            // Atomically mirror the request's in-progress state into busyState.
            val busy = viewModel.busyState
            var prev: Boolean
            do {
                prev = busy.value
            } while (!busy.compareAndSet(prev, state is InvokeIdle))

            // busyState is updated for every state first, while analytics and the refresh happen
            // only on success.
            if (state is InvokeSuccess) {
                viewModel.sehatSathiAnalytics.trackOmsOrderDispatched()
                viewModel.orderViewModelDelegate.signalRefresh()
            }
        }
    }
}
