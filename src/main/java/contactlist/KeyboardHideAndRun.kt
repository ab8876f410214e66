/*
 * Callback that hides the software keyboard when a controller is present and then always runs
 * onAction. A null controller only skips the hide.
 */
package contactlist

import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardHideAndRun(val focusManager: SoftwareKeyboardController?, val onAction: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        focusManager?.hide()
        onAction.invoke()
    }
}
