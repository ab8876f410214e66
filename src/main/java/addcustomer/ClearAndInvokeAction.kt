/*
 * Hides the soft keyboard, when a controller exists, before running the dismiss callback.
 */
package addcustomer

import androidx.compose.ui.platform.SoftwareKeyboardController

public class ClearAndInvokeAction(
    private val view: SoftwareKeyboardController?,
    private val onDismiss: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        view?.hide()
        onDismiss()
    }
}
