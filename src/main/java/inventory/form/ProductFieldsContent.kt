/*
 * Lazy-list item body that renders inventoryFormSection with the whole view state and six captured
 * callbacks. Its flag word is built from changedFlags shifted right by 9 and by 6 and from
 * changedFlags1 shifted left by 9. Each part is masked, and the constant 0x46 is ORed in.
 */
package inventory.form

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ProductFieldsContent(
    private val uiState: StoreInventoryAddUpdateViewState,
    private val onNameChange: (String) -> Unit,
    private val onPriceChange: (String) -> Unit,
    private val onDiscountChange: (String) -> Unit,
    private val onQtyChange: (String) -> Unit,
    private val onSubmit: () -> Unit,
    private val onTextChange: (String) -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, c: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // Pass on the caller's change flags for the captured callbacks
            val shiftedBy9 = changedFlags shr 9
            // Example: changedFlags 0x100000 shifted right by 9 is 0x800, which the 0x1c00 mask
            // keeps.
            val flags = (shiftedBy9 and 0xe000) or ((shiftedBy9 and 0x380) or 0x46 or (shiftedBy9 and 0x1c00)) or
                (0x70000 and (changedFlags1 shl 9))
            // Example: changedFlags 0x10000000 shifted right by 6 is 0x400000, which the 0x1c00000
            // mask in the call keeps.
            val shiftedBy6 = changedFlags shr 6
            inventoryFormSection(
                Modifier, uiState, onNameChange, onPriceChange, onDiscountChange, onQtyChange, onSubmit, onTextChange,
                c, flags or (0x380000 and shiftedBy6) or (shiftedBy6 and 0x1c00000)
            )
        }
    }
}
