/*
 * Closes the share sheet in a fixed order: it clears focus, calls a() on the focus requester, then
 * calls onDismiss.
 */
package duereminder

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

internal class ShareSheetCloseAction(
    private val focusManager: FocusManager,
    private val focusRequester: FocusRequester,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        focusRequester.a()
        onDismiss()
    }
}
