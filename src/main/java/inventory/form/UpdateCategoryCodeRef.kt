package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

/**
 * Lets updateCategoryCode on the view model be passed as a (String) -> Unit callback.
 */
class UpdateCategoryCodeRef(private val receiver: StoreInventoryAddUpdateViewModel) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.updateCategoryCode(p0)
    }
}
