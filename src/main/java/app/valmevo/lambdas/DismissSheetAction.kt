/*
 * Callable that clears Compose focus, then hides the software keyboard if a controller was
 * supplied.
 */
package app.valmevo.lambdas

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class DismissSheetAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // With a null controller, only focus is cleared.
        keyboardController?.hide()
    }
}
