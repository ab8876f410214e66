/*
 * Sends one agent report event through the view model.
 */
package brironex.dashboard

import kotlinx.coroutines.flow.collect
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent

internal suspend fun reportScreenTracking(
    viewModel: BriroNexDashboardViewModel,
    reportAgentReport: RequestAgentReportEvent
) {
    // collect with no action runs the flow to completion, discarding its values, and suspends
    // until the flow finishes.
    viewModel.reportEventUseCase(reportAgentReport).collect()
}
