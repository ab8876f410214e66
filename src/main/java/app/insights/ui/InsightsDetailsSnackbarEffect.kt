/*
 * Shows a UI message in the scaffold's snackbar, then reports that message's id as seen.
 */
package app.insights.ui

import android.content.Context
import androidx.compose.material.ScaffoldState
import ui.message.UiMessage

suspend fun InsightsDetailsSnackbarEffect(
    uiMessage: UiMessage,
    context: Context,
    scaffoldState: ScaffoldState,
    onSeenChanged: (Long) -> Unit
) {
    scaffoldState.snackbarHostState.showSnackbar(
        uiMessage.message.asString(context),
        duration = uiMessage.duration
    )
    // Runs only after showSnackbar resumes, once the snackbar has been dismissed.
    onSeenChanged(uiMessage.messageId)
}
