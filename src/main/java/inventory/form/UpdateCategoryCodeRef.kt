package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

/**
 * Lets setCategoryCode on the view model be passed as a (String) -> Unit callback.
 */
class UpdateCategoryCodeRef(private val receiver: StoreInventoryAddUpdateViewModel) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.setCategoryCode(p0)
    }
}
