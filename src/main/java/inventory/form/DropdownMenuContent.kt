/*
 * Builds the body of a dropdown menu. Each entry in items becomes a horizontally centred
 * DropdownMenuItem that shows DropdownItemContent. Clicking an entry runs a remembered
 * DropdownSelectAction, which closes the menu and reports that entry. Primary-coloured dividers
 * sit between items, so n items get n-1 dividers.
 */
package inventory.form

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class DropdownMenuContent(
    val items: List<String>,
    val expandedState: MutableState<Boolean>,
    val onSelect: (String) -> Unit,
    changed: Int,
    val style: TextStyle,
    val changeFlags: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        var p3 = p3
        // If the low bits say nothing about the scope, record whether p1 changed (4) or not (2)
        // before the skip test reads them.
        if ((p3 and 0xe) == 0) {
            p3 = p3 or if (p2.changed(p1)) 4 else 2
        }
        if ((p3 and 0x5b) == 0x12 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    onClick = remember(expandedState, onSelect, item) {
                        // Keyed on the state, callback and item, so the action is rebuilt only
                        // when one of them changes.
                        DropdownSelectAction(onSelect, item, expandedState)
                    },
                    modifier = with(p1) { Modifier.align(Alignment.CenterHorizontally) },
                    content = DropdownItemContent(item, style, changeFlags)
                )
                // No divider after the last item
                if (index != items.size - 1) {
                    Divider(color = MaterialTheme.colors.primary)
                }
            }
        }
    }
}
