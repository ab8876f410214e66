/*
 * Shows a snackbar for the current error message and runs that message's action when the user
 * presses the snackbar action. The message's longDuration flag picks between an indefinite and a
 * short duration. The action is read from the state again after the snackbar closes.
 */
package ledger.dashboard.ui

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.State
import app.snackbar.SnackBarMessage

// Show Scaffold Snackbar.
internal suspend fun showErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    label: String,
    action: String,
    errorHandler: State<SnackBarMessage?>,
) {
    // Duration.
    val duration = errorHandler.value.let { snackBarMessage ->
        if (snackBarMessage?.longDuration == true) {
            // Indefinite keeps the snackbar up until it is dismissed or its action is pressed.
            SnackbarDuration.Indefinite
        } else {
            // This branch also covers a null message and a longDuration that is false or null.
            SnackbarDuration.Short
        }
    }

    // Show Snackbar with Action.
    if (snackbarHostState.showSnackbar(label, action, duration) == SnackbarResult.ActionPerformed) {
        // Launch Action.
        errorHandler.value?.action?.invoke()
    }
}
