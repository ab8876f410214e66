/*
 * Keyboard action that only clears focus from whatever element holds it, which typically dismisses
 * the soft keyboard; the action scope argument goes unused.
 */
package inventory.packaging2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearSearchAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
