/*
 * Clears focus, then hides the software keyboard, returning null when no keyboard controller was
 * supplied.
 */
package inventory.form

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusAndCallback(
    private val fm: FocusManager,
    private val kb: SoftwareKeyboardController?
) : () -> Unit? {
    override fun invoke(): Unit? {
        fm.clearFocus()
        return kb?.hide()
    }
}
