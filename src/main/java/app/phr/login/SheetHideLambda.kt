package app.phr.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class SheetHideLambda(
    @JvmField val sheetState: FocusManager
) : (KeyboardActionScope) -> Unit {
    /**
     * Ignores the keyboard-action scope and clears the focus (the keyboard goes).
     */
    override fun invoke(p0: KeyboardActionScope) {
        sheetState.clearFocus()
    }
}
