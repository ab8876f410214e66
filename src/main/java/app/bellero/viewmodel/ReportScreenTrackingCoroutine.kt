/*
 * Sends the given event through the view model's report repository and collects the resulting flow
 * only to run it, discarding every emitted value.
 */
package app.bellero.viewmodel

import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import kotlinx.coroutines.flow.collect

class ReportScreenTrackingCoroutine(
    private val viewModel: StoreBelleRoViewModel,
    private val event: RequestAgentReportEvent,
) {
    suspend fun invoke() {
        viewModel.reportRepository(event).collect()
    }
}
