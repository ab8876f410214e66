/*
 * Click action that reports the current purpose together with the code captured for this row; the
 * purpose is read from state at click time.
 */
package inventory.packaging2

import androidx.compose.runtime.State

class ItemSelectAction(
    private val onSelect: (String, String) -> Unit,
    private val selectedCode: String,
    private val state: State<PackagingViewState>
) : () -> Unit {
    override fun invoke() {
        onSelect(state.value.purpose, selectedCode)
    }
}
