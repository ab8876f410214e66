package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

internal class DescUpdateRef(
    private val receiver: StoreInventoryAddUpdateViewModel,
) : Function1<String, Unit> {
    /**
     * Forwards each raw string unchanged to the view model's setDescription.
     */
    override fun invoke(raw: String) {
        receiver.setDescription(raw)
    }
}
