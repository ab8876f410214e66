/*
 * Holds an immutable snapshot of everything the pricing screen draws. Money values arrive
 * preformatted as strings. The companion supplies `DEFAULT`, an all-defaults instance that the
 * view model's state flow shows first, and `NONE`, a null constant.
 */
package orderpricing

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOrderItem
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState
import kotlin.Pair

data class OrderPricingDetailViewState(
    val isLoading: Boolean = false,
    val isRevisedOffer: Boolean = false,
    val isROPSEnabled: Boolean = false,
    val orderItems: List<RequestOrderItem> = emptyList(),
    val imageItems: List<Pair<String, String>> = emptyList(),
    val totalAmount: String = "",
    val discount: String = "",
    val delivery: String = "",
    val deliveryChecked: Boolean = false,
    val payableAmount: String = "",
    val orderDetails: OrderDetailsViewState = OrderDetailsViewState(),
) {
    companion object {
        /**
         * A typed null, kept separate from `DEFAULT`, for callers that need to express "no state".
         */
        @JvmField
        val NONE: OrderPricingDetailViewState? = null

        /**
         * Each argument matches the constructor default, so this equals
         * `OrderPricingDetailViewState()`: not loading, empty lists and blank amounts.
         */
        @JvmField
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
