/*
 * Clears the shared boolean state on invoke, hiding whatever reads it.
 */
package app.brironex.preview

import androidx.compose.runtime.MutableState

class ClearDialogFlagAction internal constructor(private val visibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
    }
}
