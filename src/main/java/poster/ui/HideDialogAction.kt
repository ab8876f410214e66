/*
 * Sets the shared dialog-visibility State to false, and anything reading that State then
 * recomposes with the dialog hidden.
 */
package poster.ui

import androidx.compose.runtime.MutableState

/**
 * Hides the dialog.
 */
class HideDialogAction(
    private val showDialog: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
