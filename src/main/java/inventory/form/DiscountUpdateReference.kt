/*
 * Wraps the view model's setDiscount as a (String) -> Unit callback and passes each value on
 * unchanged.
 */
package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

internal class DiscountUpdateReference(
    private val viewModel: StoreInventoryAddUpdateViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.setDiscount(value)
    }
}
