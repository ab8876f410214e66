/*
 * Sends an agent update with a fixed state bitmap and passes the resulting flow, with a listener,
 * to collectWith. The listener marks the agent data dirty through the view model's use case.
 */
package ledger.dashboard

import app.events.InvokeState
import app.events.InvokeSuccess
import app.events.collectWith
import com.alveza.mhcpanel.data.models.request.RequestAgentUpdate

// Reports the dashboard as viewed and marks the agent data dirty once the update succeeds.
class UpdateViewedJob(
    private val viewModel: LedgerDashboardViewModel
) {
    suspend fun run() {
        val flow = viewModel.updateAgentDetailsUseCase(
            RequestAgentUpdate(stateBitmap = 64L)
        )
        collectWith(flow, ViewedStatusListener(viewModel))
    }

    private class ViewedStatusListener(
        private val viewModel: LedgerDashboardViewModel
    ) : (InvokeState<Any>) -> Unit {
        override fun invoke(state: InvokeState<Any>) {
            // Any state other than InvokeSuccess is ignored, so the dirty flag is set only after a
            // successful update.
            if (state is InvokeSuccess<*>) {
                viewModel.setAgentDataDirtyStateUseCase(true)
            }
        }
    }
}
