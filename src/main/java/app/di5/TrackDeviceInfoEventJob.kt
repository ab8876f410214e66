/*
 * Reports the device model, manufacturer and device name once as an install-info event. A
 * successful send sets a stored flag through trackStatusWatcher, and later calls stop early once
 * that flag is set.
 */
package app.di5

import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import app.events.watchStatus
import org.json.JSONObject

internal suspend fun HomeViewModel.trackDeviceInfoEvent(requestEvent: RequestAgentReportEvent) {
    // Each status goes to trackStatusWatcher, which sets the flag only on success.
    reportEventUseCase(requestEvent).watchStatus {
        trackStatusWatcher(this)
    }
}

/**
 * Sends this install's device once, until the server has taken it.
 */
internal suspend fun HomeViewModel.reportDeviceInfoEvent() {
    // A failed send leaves the flag unset, so the next call tries again.
    if (agentPreferences.isDeviceInfoEventTracked()) return
    val payload = JSONObject()
        .put("model", buildConfig.androidModel)
        .put("manufacturer", buildConfig.androidManufacturer)
        .put("device", buildConfig.androidDevice)
    trackDeviceInfoEvent(
        RequestAgentReportEvent(
            eventName = RequestAgentReportEvent.TRACK_INSTALL_INFO,
            payload = payload.toString(),
            appVersionCode = buildConfig.versionCode
        )
    )
}
