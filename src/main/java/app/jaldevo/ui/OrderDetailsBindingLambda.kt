package app.jaldevo.ui

import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState
import databinding.OrderDetailsBinding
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
            orderDetails = state
            // The order number is sent twice: once parsed and once as the raw string.
            orderValue.setOnClickListener {
                // A non-numeric order number such as "A12" becomes id 0, while "A12" is still
                // passed as the string. A null delivery address becomes "".
                onContactSubmitted(
                    state.orderDetails.orderNumber.toIntOrNull() ?: 0,
                    state.orderDetails.orderNumber,
                    state.orderDetails.customerName,
                    state.orderDetails.customerPhone,
                    state.orderDetails.deliveryAddress.orEmpty()
                )
            }
            addressValue.setOnClickListener {
                onDismiss()
            }
        }
    }
}
