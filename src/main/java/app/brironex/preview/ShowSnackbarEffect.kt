/*
 * A suspending effect that shows a UI message as a snackbar and then reports the message's id.
 */
package app.brironex.preview

import android.content.Context
import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import ui.message.UiMessage

class ShowSnackbarEffect(
    val viewModelState: UiMessage,
    val context: Context,
    val snackbarHostState: ScaffoldState,
    val onDurationShown: (Long) -> Unit
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.snackbarHostState.showSnackbar(
            message = viewModelState.message.asString(context),
            duration = viewModelState.duration
        )
        // This runs only once showSnackbar returns, after the snackbar is dismissed or times out.
        onDurationShown(viewModelState.messageId)
    }
}
