package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

/**
 * Lets setPackingForm on the view model be passed as a (String) -> Unit callback.
 */
class UpdatePackagingTypeRef(private val receiver: StoreInventoryAddUpdateViewModel) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.setPackingForm(p0)
    }
}
