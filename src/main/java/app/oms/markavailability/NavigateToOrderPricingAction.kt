package app.oms.markavailability

import androidx.navigation.ActionOnlyNavDirections
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPaymentMode
import com.alveza.mhcpanel.navigation.R
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/** The coroutine that MarkJaldeVoViewModel.navigateToOrderPricingFragment launches. */
public class NavigateToOrderPricingAction(
    val `$viewModel`: MarkJaldeVoViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds the final offer from the current inputs, stores it on the view model, then navigates
     * to pricing details.
     */
    override suspend fun invoke(p1: CoroutineScope) {

        val finalOfferedMedicines = this.`$viewModel`.offeredMedicines.value
        val pharmacyDeals = this.`$viewModel`.pharmacyDeals.value
        val amountString = this.`$viewModel`.amountInput.value
        val discountString = this.`$viewModel`.discountInput.value
        val isDeliveryFeeEnabled = this.`$viewModel`.deliveryFeeEnabled.value
        val deliveryFeeString = this.`$viewModel`.deliveryFeeInput.value
        val totalAmountString = this.`$viewModel`.finalAmountText.value
        val otherChargesString = this.`$viewModel`.totalInput.value
        // A blank amount, or text that is not a number (such as "." or "-"), counts as 0.0.
        val d = if (amountString.isNotBlank()) amountString.toDoubleOrNull() ?: 0.0 else 0.0
        // The discount keeps the whole part of the number, so "5." gives 5; text that is not a
        // number gives 0.
        val discount = if (discountString.isNotBlank()) discountString.toDoubleOrNull()?.toInt() ?: 0 else 0
        val d2 = if (totalAmountString.isNotBlank()) totalAmountString.toDouble() else 0.0
        // The delivery fee counts only when it is enabled. Any fee text is ignored while the
        // switch is off.
        val deliveryFee = if (isDeliveryFeeEnabled && deliveryFeeString.isNotBlank()) deliveryFeeString.toDoubleOrNull() ?: 0.0 else 0.0
        val otherCharges = if (otherChargesString.isNotBlank()) otherChargesString.toDoubleOrNull() ?: 0.0 else 0.0
        // totalAmount excludes the delivery fee. A final amount of 550.0 with a fee of 50.0 gives
        // 500.0 before rounding. Other charges are passed through unrounded.
        val copy = this.`$viewModel`.requestOffer.copy(
            discount = discount,
            totalAmount = d.roundToInt().toDouble(),
            payableAmount = (d2 - deliveryFee).roundToInt().toDouble(),
            deliveryFeeAmount = deliveryFee.roundToInt().toDouble(),
            medications = finalOfferedMedicines,
            isRevisedOffer = this.`$viewModel`.requestOffer.isRevisedOffer,
            imageRxChemistQuotedAmount = otherCharges,
            products = pharmacyDeals,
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
        return
    }
}
