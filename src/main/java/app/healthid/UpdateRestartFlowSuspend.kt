/*
 * Emits the restart flag through the view model's refreshSignal and suspends as emit requires.
 */
package app.healthid

internal suspend infix fun HealthIdViewModel.UpdateRestartFlowSuspend(isRestart: Boolean) {
    refreshSignal.emit(isRestart)
}
