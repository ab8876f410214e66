/*
 * Shows the UiMessage text as a snackbar. After showSnackbar returns, when the snackbar is gone,
 * it reports the message's messageId to onSuccess.
 */
package app.compose2

import android.content.Context
import androidx.compose.material.SnackbarHostState
import ui.message.UiMessage

private suspend fun showSnackbarAndNotify(
    uiMessage: UiMessage,
    context: Context,
    snackbarState: SnackbarHostState,
    onSuccess: (Long) -> Unit
) {

    val message = uiMessage.message.asString(context)
    snackbarState.showSnackbar(message)
    onSuccess(uiMessage.messageId)
}
