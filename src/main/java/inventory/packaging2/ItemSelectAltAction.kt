/*
 * Click action with the same behavior as ItemSelectAction: it passes the current purpose from
 * state and the captured code to onSelect.
 */
package inventory.packaging2

import androidx.compose.runtime.State

class ItemSelectAltAction(
    private val onSelect: (String, String) -> Unit,
    private val selectedCode: String,
    private val state: State<PackagingViewState>
) : () -> Unit {
    override fun invoke() {
        onSelect(state.value.purpose, selectedCode)
    }
}
