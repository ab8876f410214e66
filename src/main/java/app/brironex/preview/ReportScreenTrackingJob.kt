/*
 * Runs the view model's report use case for the given event and collects its result.
 */
package app.brironex.preview

import app.events.collect
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent

internal class ReportScreenTrackingJob(private val viewModel: BriroNexPreviewViewModel, private val event: RequestAgentReportEvent) {
    suspend operator fun invoke() {
        viewModel.reportEventUseCase(event).collect()
    }
}
