/*
 * Shows one message as a snackbar without an action label, then reports it as dismissed.
 */
package app.ui5

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import ui.message.UiMessage

class SnackbarEffect(
    private val messageProvider: UiMessage,
    private val context: Context,
    private val scaffoldState: ScaffoldState,
    private val onDismissed: (Long) -> Unit
) {
    suspend operator fun invoke() {
        val message: String = messageProvider.message.asString(context)
        val duration: SnackbarDuration = messageProvider.duration
        // Suspends until the snackbar leaves the screen; if the coroutine is cancelled first,
        // onDismissed is never called.
        scaffoldState.snackbarHostState.showSnackbar(
            message = message,
            actionLabel = null,
            duration = duration
        )
        onDismissed(messageProvider.messageId)
    }
}
