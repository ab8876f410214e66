/*
 * Shows a snackbar through the scaffold's host state and runs the current message's action if the
 * user taps the action label.
 */
package subscription.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.State
import app.snackbar.SnackBarMessage

internal suspend fun showSnackbarCoroutine(
    scaffoldState: ScaffoldState,
    message: String,
    actionLabel: String?,
    planState: State<SnackBarMessage?>,
) {
    // Indefinite only when longDuration is true; a null message or false gives Short.
    val duration =
        if (planState.value?.longDuration == true) {
            SnackbarDuration.Indefinite
        } else {
            SnackbarDuration.Short
        }
    val result =
        scaffoldState.snackbarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            duration = duration,
        )
    // planState is read again after the suspend, so the action is the one current when the
    // snackbar closes.
    if (result == SnackbarResult.ActionPerformed) {
        planState.value?.action?.invoke()
    }
}
