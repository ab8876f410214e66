/*
 * Hides via the boolean state first, then runs onDismiss, so the flag clears even if onDismiss
 * throws.
 */
package app.brironex.preview

import androidx.compose.runtime.MutableState

class DismissAndRunAction internal constructor(private val onDismiss: () -> Unit, private val visibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibleState.value = false; onDismiss()
    }
}
