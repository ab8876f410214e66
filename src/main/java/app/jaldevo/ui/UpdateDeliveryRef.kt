/*
 * Function object passing each delivery-fee text input to the view model unchanged.
 */
package app.jaldevo.ui

import app.oms.markavailability.MarkJaldeVoViewModel

internal class UpdateDeliveryRef(
    private val viewModel: MarkJaldeVoViewModel
) : (String) -> Unit {
    override fun invoke(p0: String) {
        viewModel.setDeliveryFeeInput(p0)
    }
}
