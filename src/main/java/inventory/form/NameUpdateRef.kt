package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

/**
 * Forwards each raw string unchanged to the view model's updateName.
 */
internal class NameUpdateRef(
    private val receiver: StoreInventoryAddUpdateViewModel,
) : Function1<String, Unit> {
    override fun invoke(raw: String) {
        receiver.updateName(raw)
    }
}
