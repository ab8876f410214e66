/*
 * Composable lambda that calls InventoryItemContent again with arguments captured at construction:
 * a modifier, the view state and sixteen callbacks for the form's fields and actions. The incoming
 * changed value is ignored and there is no skip check, so each invocation makes the call. The call
 * receives changedFlags with bit 0 set and changedFlags1 unchanged.
 */
package inventory.form

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ProductFormFullContent(
    private val modifier: Modifier,
    private val uiState: StoreInventoryAddUpdateViewState,
    private val onNameChange: (String) -> Unit,
    private val onCodeChange: (String) -> Unit,
    private val onPairChange: (String, String) -> Unit,
    private val onCategoryChange: (String) -> Unit,
    private val onPriceChange: (String) -> Unit,
    private val onTaxChange: (String) -> Unit,
    private val onStockChange: (String) -> Unit,
    private val onUnitChange: (String) -> Unit,
    private val onBrandChange: (String) -> Unit,
    private val onNotesChange: (String) -> Unit,
    private val onSave: () -> Unit,
    private val onImageChange: (String) -> Unit,
    private val onDelete: () -> Unit,
    private val onDiscountChange: (String) -> Unit,
    private val onCancel: () -> Unit,
    private val onTagChange: (String) -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        // Setting bit 0 turns, for example, changedFlags 0x6 into 0x7, while 0x7 stays 0x7. The
        // other bits pass through untouched.
        InventoryItemContent(
            modifier,
            uiState,
            onNameChange,
            onCodeChange,
            onPairChange,
            onCategoryChange,
            onPriceChange,
            onTaxChange,
            onStockChange,
            onUnitChange,
            onBrandChange,
            onNotesChange,
            onSave,
            onImageChange,
            onDelete,
            onDiscountChange,
            onCancel,
            onTagChange,
            c,
            changedFlags or 1,
            changedFlags1
        )
    }
}
