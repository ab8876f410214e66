package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

internal class MrpUpdateRef(
    private val receiver: StoreInventoryAddUpdateViewModel,
) : Function1<String, Unit> {
    /**
     * Forwards raw text to setMrp, always with false as the second argument.
     */
    override fun invoke(raw: String) {
        receiver.setMrp(raw, false)
    }
}
