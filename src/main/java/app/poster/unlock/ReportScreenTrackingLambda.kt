/*
 * Sends an agent report event and collects the resulting flow only to run it, ignoring every
 * emitted value.
 */
package app.poster.unlock

import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import kotlinx.coroutines.flow.collect

suspend fun UnlockPostersViewModel.reportScreenTracking(eventRequest: RequestAgentReportEvent) =
    reportEventUseCase.invoke(eventRequest).collect()
