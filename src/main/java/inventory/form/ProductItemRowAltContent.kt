/*
 * Calls expandableSection with the seven captured arguments and the composer. It ignores the
 * incoming flags and passes changedFlags with bit 0 set, so 0x30 becomes 0x31.
 */
package inventory.form

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ProductItemRowAltContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val options: List<String>,
    private val label: String,
    private val tint: Int,
    private val onClick: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        expandableSection(modifier, enabled, options, label, tint, onClick, onValueChange, c, changedFlags or 1)
    }
}
