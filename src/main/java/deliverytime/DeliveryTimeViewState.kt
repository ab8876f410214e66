/*
 * Holds the immutable snapshot the delivery-time screen renders.
 */
package deliverytime

import com.alveza.mhcpanel.domain.viewstate.deliveryoptions.DeliveryOptionsViewState

data class DeliveryTimeViewState(
    val isLoading: Boolean = false,
    val agentId: Long = 0,
    val orderId: Int = 0,
    val familyId: Int = 0,
    val deliveryOptions: List<DeliveryOptionsViewState> = emptyList()
) {
    companion object {
        /**
         * Seed value for stateIn, with zero ids and no options.
         */
        val DEFAULT = DeliveryTimeViewState()
    }
}
