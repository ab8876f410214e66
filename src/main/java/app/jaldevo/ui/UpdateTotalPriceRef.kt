package app.jaldevo.ui

import app.oms.markavailability.MarkJaldeVoViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to updateTotalPrice. The receiver must be a
 * MarkJaldeVoViewModel, or invoke throws ClassCastException.
 */
class UpdateTotalPriceRef(
    viewModel: Any?
) : FunctionReferenceImpl(
    1,
    viewModel,
    MarkJaldeVoViewModel::class.java,
    "updateTotalPrice",
    "updateTotalPrice(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    override fun invoke(amount: String) {
        (receiver as MarkJaldeVoViewModel).updateTotalPrice(amount)
    }
}
