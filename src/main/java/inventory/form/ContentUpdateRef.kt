package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

internal class ContentUpdateRef(
    private val receiver: StoreInventoryAddUpdateViewModel,
) : Function1<String, Unit> {
    /**
     * Forwards raw text to setNetContent, always with false as the second argument.
     */
    override fun invoke(raw: String) {
        receiver.setNetContent(raw, false)
    }
}
