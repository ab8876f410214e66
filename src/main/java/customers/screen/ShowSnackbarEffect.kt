/*
 * Shows a UiMessage as a snackbar with no action, resolving its text with the given context. It
 * reports the message id only after showSnackbar returns, which happens once the snackbar is
 * dismissed.
 */
package customers.screen

import android.content.Context
import androidx.compose.material.ScaffoldState
import ui.message.UiMessage

private suspend fun ShowSnackbarEffect(
    snackbarMessage: UiMessage,
    context: Context,
    scaffoldState: ScaffoldState,
    onDurationResult: (Long) -> Unit,
) {
    val message = snackbarMessage.message.asString(context)
    val duration = snackbarMessage.duration
    scaffoldState.snackbarHostState.showSnackbar(message, null, duration)
    onDurationResult(snackbarMessage.messageId)
}
