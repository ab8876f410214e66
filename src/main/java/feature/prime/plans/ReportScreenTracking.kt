/*
 * Sends a tracking event and suspends while its status flow is collected.
 */
package feature.prime.plans

import app.events.collectStatus
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent

suspend fun SubscriptionPlansViewModel.reportScreenTracking(request: RequestAgentReportEvent) {
    reportEventUseCase.invoke(request).collectStatus()
}
