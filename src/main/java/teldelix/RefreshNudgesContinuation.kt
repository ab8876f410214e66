/*
 * Marks the screen nudges dirty by calling the worker with true and collecting what it returns.
 */
package teldelix

import app.events.collect

suspend fun BriroNexSuccessViewModel.refreshNudges() {
    setScreenNudgesStateDirty(true).collect()
}
