/*
 * Shows a snackbar with the given text and label, then runs the current message's action if that
 * label was tapped.
 */
package app.prime.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.State
import app.snackbar.SnackBarMessage

suspend fun SnackbarEffect(
    uiState: State<SnackBarMessage?>,
    scaffoldState: ScaffoldState,
    message: String,
    actionLabel: String?
) {
    // Indefinite only if a message exists with longDuration true; otherwise Short.
    val duration =
        uiState.value?.takeIf { it.longDuration }?.longDuration?.let { SnackbarDuration.Indefinite }
            ?: SnackbarDuration.Short
    val result = scaffoldState.snackbarHostState.showSnackbar(
        message = message,
        actionLabel = actionLabel,
        duration = duration
    )
    // The state is read again after the snackbar closes, so a changed or null message decides what
    // runs.
    if (result == SnackbarResult.ActionPerformed) {
        uiState.value?.action?.invoke()
    }
}
