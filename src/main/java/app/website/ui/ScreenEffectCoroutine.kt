/*
 * Resolves the message text and shows it as a snackbar. It reports the message id only after
 * showSnackbar returns, which is once the snackbar is dismissed.
 */
package app.website.ui

import android.content.Context
import androidx.compose.material.ScaffoldState
import ui.message.UiMessage

private suspend fun ScreenEffectCoroutine(
    message: UiMessage,
    context: Context,
    scaffoldState: ScaffoldState,
    onDurationChanged: (Long) -> Unit )
{
    val msg = message.message.asString(context)
    scaffoldState.snackbarHostState.showSnackbar(msg)
    onDurationChanged(message.messageId)
}
