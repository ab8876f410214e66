package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

/**
 * Forwards each raw string unchanged to the view model's setName.
 */
internal class NameUpdateRef(
    private val receiver: StoreInventoryAddUpdateViewModel,
) : Function1<String, Unit> {
    override fun invoke(raw: String) {
        receiver.setName(raw)
    }
}
