package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

internal class ContentTypeUpdateRef(
    private val receiver: StoreInventoryAddUpdateViewModel,
) : Function1<String, Unit> {
    /**
     * Forwards each raw string unchanged to the view model's setNetContentUnit.
     */
    override fun invoke(raw: String) {
        receiver.setNetContentUnit(raw)
    }
}
