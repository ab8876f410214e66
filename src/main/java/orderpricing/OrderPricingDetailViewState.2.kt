package orderpricing

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOrderItem
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState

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
        @JvmField
        val NONE: OrderPricingDetailViewState? = null

        /**
         * Every field at its default: not loading, empty lists and blank amounts.
         */
        @JvmField
        val DEFAULT = OrderPricingDetailViewState()
    }
}
