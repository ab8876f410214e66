/*
 * Keyboard action handler that clears focus.
 */
package app.ui5

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class SearchFocusClearHandler(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    /**
     * The action scope argument is ignored.
     */
    override operator fun invoke(it: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
