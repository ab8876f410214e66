package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel

internal class MrpUpdateRef(
    private val receiver: StoreInventoryAddUpdateViewModel,
) : Function1<String, Unit> {
    /**
     * Forwards raw text to updateMrp, always with false as the second argument.
     */
    override fun invoke(raw: String) {
        receiver.updateMrp(raw, false)
    }
}
