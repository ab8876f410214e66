package orderpricing

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOrderItem
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState
import kotlin.Pair

/**
 * Amounts arrive as preformatted strings. deliveryChecked is true only when the delivery fee is
 * above zero, so a fee of 0 shows unchecked.
 */
data class OrderPricingDetailViewState(
    val isLoading: Boolean,
    val isRevisedOffer: Boolean,
    val isROPSEnabled: Boolean,
    val orderItems: List<RequestOrderItem>,
    val imageItems: List<Pair<String, String>>,
    val totalAmount: String,
    val discount: String,
    val delivery: String,
    val deliveryChecked: Boolean,
    val payableAmount: String,
    val orderDetails: OrderDetailsViewState,
) {
    companion object {
        /**
         * Shown until the combined state first emits, with blank amounts rather than zeros.
         */
        val DEFAULT = OrderPricingDetailViewState(
            isLoading = false,
            isRevisedOffer = false,
            isROPSEnabled = false,
            orderItems = emptyList(),
            imageItems = emptyList(),
            totalAmount = "",
            discount = "",
            delivery = "",
            deliveryChecked = false,
            payableAmount = "",
            orderDetails = OrderDetailsViewState()
        )
    }
}
