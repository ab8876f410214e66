/*
 * Lets onUiMessageShown on the view model be passed as a (Long) -> Unit callback.
 */
package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

class UiMessageShownRef(private val receiver: StoreInventoryAddUpdateViewModel) : Function1<Long, Unit> {
    override fun invoke(p0: Long) {
        receiver.onUiMessageShown(p0)
    }
}
