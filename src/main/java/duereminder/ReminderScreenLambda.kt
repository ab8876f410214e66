/*
 * Holds the arguments for dueReminderScreen, including a close callback, and passes all eight
 * positionally in declaration order. The field order must therefore line up with that function's
 * parameter order.
 */
package duereminder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

internal class ReminderScreenLambda(
    private val modifier: Modifier,
    private val viewState: AddNewDueReminderViewState,
    private val onChange: (String) -> Unit,
    private val onClose: () -> Unit,
    private val onSave: () -> Unit,
    private val onShare: (String, String) -> Unit,
    private val onCancel: () -> Unit,
    private val focusRequester: FocusRequester,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        dueReminderScreen(
            modifier,
            viewState,
            onChange,
            onClose,
            onSave,
            onShare,
            onCancel,
            focusRequester,
        )
    }
}
