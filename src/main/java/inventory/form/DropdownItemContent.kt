/*
 * Renders one dropdown entry as centred Text in the given style inside a row scope. When the
 * masked change bits match and the composer reports skipping, it jumps to the group end and emits
 * nothing new.
 */
package inventory.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

class DropdownItemContent(val text: String, val style: TextStyle, val changeFlags: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        if ((p3 and 0x51) == 0x10 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            Text(text = text, textAlign = TextAlign.Center, style = style)
        }
    }
}
