/*
 * Function object that forwards each delivery-fee toggle value to setDeliveryFeeEnabled.
 */
package app.jaldevo.ui

import app.oms.markavailability.MarkJaldeVoViewModel

internal class UpdateDeliveryOptionRef(
    private val viewModel: MarkJaldeVoViewModel
) : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        viewModel.setDeliveryFeeEnabled(p0)
    }
}
