/*
 * Hands a UI message to sessionWatcher and suspends while it is emitted.
 */
package app.healthid

import app.aadhaar.UiMessage

internal suspend infix fun HealthIdViewModel.ShowMessageSuspend(request: UiMessage) {
    sessionWatcher.emitMessage(request)
}
