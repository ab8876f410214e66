package app.jaldevo.ui

import app.oms.markavailability.MarkJaldeVoViewModel

/**
 * Adapts updateDeliveryOption to a one-argument function so it can be passed as a Boolean
 * callback.
 */
internal class UpdateDeliveryOptionRef(
    private val viewModel: MarkJaldeVoViewModel
) : kotlin.jvm.functions.Function1<kotlin.Boolean, kotlin.Unit> {
    override fun invoke(p0: Boolean) {
        viewModel.updateDeliveryOption(p0)
    }
}
