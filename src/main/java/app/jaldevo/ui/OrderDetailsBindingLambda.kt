package app.jaldevo.ui

import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState
import app.oms.binding.OrderDetailsBindingBase as OrderDetailsBinding
import kotlin.Unit

/**
 * Binds the order details state to the layout and sets click listeners on the
 * order and address values.
 *
 * @param state The [OrderDetailsViewState] containing the order data.
 * @param onContactSubmitted Callback triggered when the order value is clicked.
 * @param onDismiss Callback triggered when the address value is clicked.
 */
class OrderDetailsBindingLambda(
    private val state: OrderDetailsViewState,
    private val onContactSubmitted: (Int, String, String, String, String) -> Unit,
    private val onDismiss: () -> Unit
) : (OrderDetailsBinding) -> Unit {
    override fun invoke(binding: OrderDetailsBinding) {
        binding.apply {
            setOrderDetails(state)
            layoutOthersOrderDetailsOrder.setOnClickListener {
                // A null location becomes "".
                onContactSubmitted(
                    state.orderId,
                    state.name ?: state.username,
                    state.phoneNumber,
                    state.location.orEmpty(),
                    state.deliveryAddress
                )
            }
            layoutOmsOrderCustomerDetailsAddress.setOnClickListener {
                onDismiss()
            }
        }
    }
}
