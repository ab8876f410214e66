/*
 * Callback that sets the captured Boolean state to false each time it runs.
 */
package inventory.form

import androidx.compose.runtime.MutableState

internal class SetFlagFalseAction(private val expansionState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expansionState.value = false
    }
}
