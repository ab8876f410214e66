/*
 * Marks the device-info event as tracked only when the report succeeds.
 */
package app.di5

import app.events.InvokeState
import app.events.InvokeSuccess

internal fun HomeViewModel.trackStatusWatcher(resource: InvokeState<Unit>) {
    if (resource is InvokeSuccess<Unit>) agentPreferences.setDeviceInfoEventTracked(true)
}
