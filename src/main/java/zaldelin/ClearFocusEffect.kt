/*
 * Clears focus from whichever element holds it, but only when clearFocus is true.
 */
package zaldelin

import androidx.compose.ui.focus.FocusManager

internal suspend fun ClearFocusEffect(
    clearFocus: Boolean,
    focusManager: FocusManager
) {
    if (clearFocus) {
        focusManager.clearFocus()
    }
}
