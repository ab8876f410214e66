package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

internal class ContentUpdateRef(
    private val receiver: StoreInventoryAddUpdateViewModel,
) : Function1<String, Unit> {
    /**
     * Forwards raw text to updateContent, always with false as the second argument.
     */
    override fun invoke(raw: String) {
        receiver.updateContent(raw, false)
    }
}
