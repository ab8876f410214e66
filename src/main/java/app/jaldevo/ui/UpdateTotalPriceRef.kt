package app.jaldevo.ui

import app.oms.markavailability.MarkJaldeVoViewModel

/**
 * Function reference to setAmountInput. The receiver must be a
 * MarkJaldeVoViewModel, or invoke throws ClassCastException.
 */
class UpdateTotalPriceRef(
    private val receiver: Any?
) : (String) -> Unit {
    override fun invoke(amount: String) {
        (receiver as MarkJaldeVoViewModel).setAmountInput(amount)
    }
}
