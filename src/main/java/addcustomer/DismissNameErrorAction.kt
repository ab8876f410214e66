/*
 * Keyboard-action handler whose only effect is clearing focus from the currently focused field.
 */
package addcustomer

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

public class DismissNameErrorAction(
    private val controller: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(txt: KeyboardActionScope) {
        controller.clearFocus()
    }
}
