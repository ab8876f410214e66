package app.oms.markavailability

import androidx.navigation.ActionOnlyNavDirections
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPaymentMode
import com.alveza.mhcpanel.navigation.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import ua0.c_2

@DebugMetadata(c = "com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoViewModel\$navigateToOrderPricingFragment\$1", f = "MarkJaldeVoViewModel.kt", l = [], m = "invokeSuspend")
public class NavigateToOrderPricingAction(
    val `$viewModel`: MarkJaldeVoViewModel,
    continuation: Continuation<*>,
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Builds the final offer from the current inputs, stores it on the view model, then navigates
     * to pricing details.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {

        val finalOfferedMedicines = this.`$viewModel`.offeredMedicines.value
        val pharmacyDeals = this.`$viewModel`.pharmacyDeals.value
        val amountString = this.`$viewModel`.amountInput.value
        val discountString = this.`$viewModel`.discountInput.value
        val isDeliveryFeeEnabled = this.`$viewModel`.deliveryFeeEnabled.value
        val deliveryFeeString = this.`$viewModel`.deliveryFeeInput.value
        val totalAmountString = this.`$viewModel`.finalAmountText.value
        val otherChargesString = this.`$viewModel`.totalInput.value
        // A blank amount counts as 0.0. Non-blank text that is not a number throws
        // NumberFormatException.
        val d = if (amountString.isNotBlank()) amountString.toDouble() else 0.0
        // The discount is parsed as an Int, so text like "5.5" throws.
        val discount = if (discountString.isNotBlank()) discountString.toInt() else 0
        val d2 = if (totalAmountString.isNotBlank()) totalAmountString.toDouble() else 0.0
        // The delivery fee counts only when it is enabled. Any fee text is ignored while the
        // switch is off.
        val deliveryFee = if (isDeliveryFeeEnabled && deliveryFeeString.isNotBlank()) deliveryFeeString.toDouble() else 0.0
        val otherCharges = if (otherChargesString.isNotBlank()) otherChargesString.toDouble() else 0.0
        // totalAmount excludes the delivery fee. A final amount of 550.0 with a fee of 50.0 gives
        // 500.0 before c_2.b. Other charges are passed through unrounded.
        val copy = this.`$viewModel`.requestOffer.copy(
            discount = discount,
            amount = c_2.b(d),
            totalAmount = c_2.b(d2 - deliveryFee),
            deliveryFee = c_2.b(deliveryFee),
            offeredMedicines = finalOfferedMedicines,
            isRevisedOffer = this.`$viewModel`.requestOffer.isRevisedOffer,
            otherCharges = otherCharges,
            pharmacyDeals = pharmacyDeals,
            paymentModes = if (this.`$viewModel`.requestOffer.isRevisedOffer) {
                    // A revised offer keeps its existing payment modes. A new offer is reset to a
                    // single cash mode.
                    this.`$viewModel`.requestOffer.paymentModes
                } else {
                    listOf(RequestPaymentMode("cash", "", ""))
                }
        )
        // The offer is stored before navigating, so it is already in place when navigation starts.
        this.`$viewModel`.requestOffer = copy
        this.`$viewModel`.navigate(ActionOnlyNavDirections(R.id.to_orderPricingDetailsFragment))
        return Unit
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = NavigateToOrderPricingAction(this.`$viewModel`, continuation)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as NavigateToOrderPricingAction).invokeSuspend(Result.success(Unit))
}
