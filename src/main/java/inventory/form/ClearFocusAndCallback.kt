package inventory.form

import androidx.compose.ui.platform.SoftwareKeyboardController
import focus.ListenerRegistration

internal class ClearFocusAndCallback(
    private val fm: ListenerRegistration,
    private val kb: SoftwareKeyboardController?
) : () -> Unit? {
    override fun invoke(): Unit? {
        fm.clearFocus()
        // Returns null when no keyboard controller exists; focus still clears.
        return kb?.hide()
    }
}
