package app.di5

import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import app.events.watchStatus

internal suspend fun HomeViewModel.trackDeviceInfoEvent(requestEvent: RequestAgentReportEvent) {
    // Every status the report emits goes to trackStatusWatcher.
    reportEventUseCase(requestEvent).watchStatus {
        trackStatusWatcher(this)
    }
}
