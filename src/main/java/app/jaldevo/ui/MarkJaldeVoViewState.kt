/*
 * Holds the immutable state of the mark-availability screen. The amounts are kept as strings,
 * exactly as entered.
 */
package app.jaldevo.ui

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOrderItem
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState

data class MarkJaldeVoViewState(
    val orderDetails: OrderDetailsViewState = OrderDetailsViewState(),
    val isRevisedOrder: Boolean = false,
    val items: List<RequestOrderItem> = listOf(),
    val imageItems: List<Pair<String, String>> = listOf(),
    val imagesPrice: String = "",
    val price: String = "",
    val discount: String = "",
    val deliveryAmount: String = "",
    val deliveryChecked: Boolean = false,
    val receivableAmount: String = "",
) {
    companion object {
        /**
         * Every field has a default, so this equals a no-argument construction: empty lists, empty
         * strings and both flags false.
         */
        val DEFAULT = MarkJaldeVoViewState()
    }
}
