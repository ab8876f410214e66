/*
 * Passes each entered string unchanged to the view model's setTotalInput.
 */
package app.jaldevo.ui

import app.oms.markavailability.MarkJaldeVoViewModel

class OnUpdateImagesPriceRef(private val viewModel: MarkJaldeVoViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.setTotalInput(value)
    }
}
