package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

/**
 * Forwards both strings to setImage in the order received.
 */
class ItemPhotoUpdateRef(private val receiver: StoreInventoryAddUpdateViewModel) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        receiver.setImage(p1, p2)
    }
}
