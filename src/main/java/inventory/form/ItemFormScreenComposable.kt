/*
 * Packages one call to inventoryFormSection as a composable function object. The modifier, form
 * state and callbacks are captured at construction, and each invoke passes them on positionally in
 * the same order.
 */
package inventory.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ItemFormScreenComposable(private val modifier: Modifier,
                               private val formState: StoreInventoryAddUpdateViewState,
                               private val onNameEdit: (String) -> Unit,
                               private val onContentEdit: (String) -> Unit,
                               private val onMrpEdit: (String) -> Unit,
                               private val onCategoryEdit: (String) -> Unit,
                               private val onDismiss: () -> Unit,
                               private val onPackagingEdit: (String) -> Unit) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        inventoryFormSection(modifier,
            formState,
            onNameEdit,
            onContentEdit,
            onMrpEdit,
            onCategoryEdit,
            onDismiss,
            onPackagingEdit)
    }

}
