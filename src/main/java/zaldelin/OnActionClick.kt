/*
 * Keyboard action handler that clears focus before it runs the supplied click callback, ignoring
 * the action scope argument.
 */
package zaldelin

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private class OnActionClick(
    private val focusManager: FocusManager,
    private val onClick: () -> Unit
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
        onClick()
    }
}
