/*
 * Wraps the view model's setDiscountType as a (String) -> Unit callback and passes each value on
 * unchanged.
 */
package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

internal class DiscountTypeUpdateReference(
    private val viewModel: StoreInventoryAddUpdateViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.setDiscountType(value)
    }
}
