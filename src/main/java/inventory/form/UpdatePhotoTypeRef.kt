package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

/**
 * Function object that hands its string unchanged to receiver.setCurrentImageKind.
 */
class UpdatePhotoTypeRef(private val receiver: StoreInventoryAddUpdateViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.setCurrentImageKind(p1)
    }
}
