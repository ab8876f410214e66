/*
 * A callable that hides the software keyboard, if one is present, and then runs the dismiss
 * callback.
 */
package coupon.otp.ui

import androidx.compose.ui.platform.SoftwareKeyboardController

class DismissAndRunAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        onDismiss()
    }
}
