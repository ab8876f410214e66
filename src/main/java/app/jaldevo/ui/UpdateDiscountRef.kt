package app.jaldevo.ui

import app.oms.markavailability.MarkJaldeVoViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to updateDiscount. The receiver must be a MarkJaldeVoViewModel,
 * or invoke throws ClassCastException.
 */
class UpdateDiscountRef(
    viewModel: Any?
) : FunctionReferenceImpl(
    1,
    viewModel,
    MarkJaldeVoViewModel::class.java,
    "updateDiscount",
    "updateDiscount(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    override fun invoke(discount: String) {
        (receiver as MarkJaldeVoViewModel).updateDiscount(discount)
    }
}
