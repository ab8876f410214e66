package app.jaldevo.ui

import app.oms.markavailability.MarkJaldeVoViewModel

/**
 * Function reference to setDiscountInput. The receiver must be a MarkJaldeVoViewModel,
 * or invoke throws ClassCastException.
 */
class UpdateDiscountRef(
    private val receiver: Any?
) : (String) -> Unit {
    override fun invoke(discount: String) {
        (receiver as MarkJaldeVoViewModel).setDiscountInput(discount)
    }
}
