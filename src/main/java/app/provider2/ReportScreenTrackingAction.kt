/*
 * Sends the given screen tracking event through the report use case; the emitted states are
 * collected but not inspected here.
 */
package app.provider2

import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import app.events.collect

internal class ReportScreenTrackingAction(
    private val viewModel: EditStoreWebsiteViewModel,
    private val event: RequestAgentReportEvent
) {
    suspend operator fun invoke() {
        with(viewModel) {
            viewModel.reportEventUseCase
                .invoke(event)
                .collect()
        }
    }
}
