/*
 * Shows a UiMessage as a snackbar. The text is resolved with context and shown with the message's
 * duration, and then its messageId is passed to onMessageShown.
 */
package app.customers.search2

import android.content.Context
import androidx.compose.material.j4_2
import ui.message.UiMessage

class ShowSnackbarCoroutine(
    val uiMessage: UiMessage,
    val context: Context,
    val scaffoldState: j4_2,
    val onMessageShown: (Long) -> Unit,
) : suspend (db0.c0_2) -> Unit {

    override suspend fun invoke(scope: db0.c0_2) {
        val message = uiMessage.text.asString(context)
        scaffoldState.b.showSnackbar(message, duration = uiMessage.duration)
        // This line is reached only after showSnackbar returns, so if that call throws,
        // onMessageShown is not called.
        onMessageShown(uiMessage.messageId)
    }
}
