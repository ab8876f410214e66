/*
 * Wraps ReminderList in a class whose constructor holds the modifier, the UI state and four
 * callbacks. Invoking the instance from a composable renders the list with exactly those values,
 * passed through unchanged.
 */
package app.reminder.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DueReminderDetailsScreen(
    private val modifier: Modifier,
    private val state: DueReminderDetailsUiState,
    private val onRemindAgain: () -> Unit,
    private val onValueChange: (String, String) -> Unit,
    private val onErrorStateChange: (Boolean) -> Unit,
    private val onSubmit:  () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ReminderList(
            modifier,
            state = state,
            onRemindAgain = onRemindAgain,
            onValueChange = onValueChange,
            onErrorStateChange = onErrorStateChange,
            onSubmit = onSubmit
        )
    }
}
