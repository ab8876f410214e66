/*
 * Lazy-list item body that renders InventoryPriceDiscountField, enabled only while the view state
 * is not loading. It passes the state's mrp, discount, desc and selectedDiscount and the three
 * captured text callbacks unchanged.
 */
package inventory.form

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ProductDetailsFieldsContent(
    private val uiState: StoreInventoryAddUpdateViewState,
    private val onNameChange: (String) -> Unit,
    private val onBarcodeChange: (String) -> Unit,
    private val onLabelChange: (String) -> Unit,
    private val changedFlags: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, c: Composer, changed: Int) {
        // Reuses the previous output when the composer is skipping and the item's flags match.
        if ((changed and 0x51) == 16 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            val isEnabled = uiState.isLoading.not()
            // Pass on the caller's change flags for the captured callbacks
            val shiftedFlags = changedFlags shl 6
            // The last argument combines changedFlags shifted left by 6 and by 15, each masked,
            // with the constant 6. For example, changedFlags 0x8000 shifted left by 6 is 0x200000,
            // which the 0x380000 mask keeps.
            InventoryPriceDiscountField(
                Modifier,
                isEnabled,
                uiState.mrp,
                uiState.discount,
                uiState.desc,
                uiState.selectedDiscount,
                onNameChange,
                onBarcodeChange,
                onLabelChange,
                c,
                (0x380000 and shiftedFlags) or 6 or (shiftedFlags and 0x1c00000) or ((changedFlags shl 15) and 0xe000000)
            )
        }
    }
}
