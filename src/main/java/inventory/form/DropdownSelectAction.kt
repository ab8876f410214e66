/*
 * Closes the menu by clearing expandedState, then passes the chosen item to onSelect.
 */
package inventory.form

import androidx.compose.runtime.MutableState

class DropdownSelectAction(val onSelect: (String) -> Unit, val item: String, val expandedState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = false
        onSelect(item)
    }
}
