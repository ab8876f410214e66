package app.orderdetails

import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState

data class OrderDetailsMainViewState(
    val isLoading: Boolean = false,
    val orderDetails: OrderDetailsViewState = OrderDetailsViewState(),
    val nudges: List<ScreenSpecificNudge> = listOf(),
    /** The prescription's pictures as downloaded when this state was made: their coming is a new state. */
    val prescriptionImages: List<Pair<String, String>> = listOf(),

    ) {
    /**
     * Read through orderDetails on every access, so it always matches the orderDetails held by
     * this copy.
     */
    val orderId get() = orderDetails.orderId

    companion object {
        /**
         * Same as a default-built state: not loading, default order details and no nudges.
         */
        val Empty = OrderDetailsMainViewState()
    }
}
