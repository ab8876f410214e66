/*
 * Sends one screen-tracking event through the report use case and collects its flow without using
 * the values.
 */
package app.website.dashboard

import app.events.collect
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent

internal suspend fun WebsiteDashboardViewModel.sendScreenTracking(event: RequestAgentReportEvent) {
    reportEventUseCase.invoke(event).collect()
}
