/*
 * Wraps a call to dueReminderAmountField as a composable function object. The modifier, amount
 * text, change callback and focus requester are fixed when it is built and are passed unchanged
 * each time it is invoked.
 */
package duereminder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

internal class AddNewDueReminderContentLambda(
    private val modifier: Modifier,
    private val title: String,
    private val onChange: (String) -> Unit,
    private val focusRequester: FocusRequester,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        dueReminderAmountField(
            modifier,
            title,
            onChange,
            focusRequester,
        )
    }
}
