/*
 * Draws one row of the selectable list for a given index: a clickable row holding a radio button
 * and the item's display text, with a divider below every row except the last. Both the row click
 * and the radio button click report the same (purpose, item) pair through onSelect. The row label
 * comes from toDisplayText, while the raw string is what gets reported.
 */
package inventory.packaging2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import utils.toDisplayText

class InventoryItemRow(
    private val items: List<String>,
    private val onSelect: (String, String) -> Unit,
    private val state: State<PackagingViewState>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Int
    ) {
        // The index comes from the lazy list and must be within the captured items list.
        val item = items[p2]
        // Keyed on onSelect, state and item, so the click action is rebuilt only when one of them
        // changes, not on every recomposition.
        val remembered = remember(onSelect, state, item) {
            ItemSelectAction(onSelect, item, state)
        }
        Row(
            modifier = Modifier.clickable(onClick = remembered).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val rememberedAlt = remember(onSelect, state, item) {
                ItemSelectAltAction(onSelect, item, state)
            }
            // The button is always drawn unselected; tapping it runs the alt action, which calls
            // onSelect exactly like a row click.
            RadioButton(selected = false, onClick = rememberedAlt)
            Text(
                text = toDisplayText(item),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.body1
            )
        }
        // The last index is taken from the current state's list. With three items, rows 0 and 1
        // get a divider and row 2 does not.
        if (p2 != state.value.items.size - 1) {
            Divider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}
