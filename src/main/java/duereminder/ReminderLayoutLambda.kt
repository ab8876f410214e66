/*
 * Captures the modifier, view state, callbacks and focus requester for dueReminderScreen and calls
 * it with named arguments on each invoke. Because the arguments are named, the order of the fields
 * here need not match the order of that function's parameters.
 */
package duereminder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

internal class ReminderLayoutLambda(
    private val modifier: Modifier,
    private val viewState: AddNewDueReminderViewState,
    private val onChange: (String) -> Unit,
    private val onShare: (String, String) -> Unit,
    private val onSave: () -> Unit,
    private val onCancel: () -> Unit,
    private val focusRequester: FocusRequester,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        dueReminderScreen(
            modifier = modifier,
            viewState = viewState,
            onChange = onChange,
            onShare = onShare,
            onSave = onSave,
            onCancel = onCancel,
            focusRequester = focusRequester,
        )
    }
}
