/*
 * Sets the captured Boolean state to true on each call, like SetFlagTrueAction.
 */
package inventory.form

import androidx.compose.runtime.MutableState

internal class SetFlagTrueAltAction(private val expansionState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expansionState.value = true
    }
}
