/*
 * Keyboard action callback that clears focus from the focused element and ignores the action scope
 * it receives.
 */
package inventory.search.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class FocusClearAction(private val focusManager: FocusManager) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
