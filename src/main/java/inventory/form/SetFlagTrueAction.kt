/*
 * Callback that sets the captured Boolean state to true when invoked.
 */
package inventory.form

import androidx.compose.runtime.MutableState

internal class SetFlagTrueAction(private val flagState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flagState.value = true
    }
}
