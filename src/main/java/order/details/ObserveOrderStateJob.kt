/*
 * Renders each order details view state into the fragment's binding. run collects viewState with
 * collectLatest and hands each state to ApplyOrderStateHandler. The handler binds the state and
 * pricing, fills the payment card with whole-number amounts and picks which adapters get lists by
 * order type. It then submits customer feedback and sets the nudge compose content when nudges
 * exist.
 */
package order.details

import app.oms.binding.OrderDetailsFragmentBinding
import app.orderdetails.OrderDetailsMainViewState
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment
import kotlinx.coroutines.flow.collectLatest

class ObserveOrderStateJob(
    private val fragment: OrderDetailsFragment,
    private val binding: OrderDetailsFragmentBinding
) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        val flow = viewModel.viewState
        val handler = ApplyOrderStateHandler(binding, fragment)
        flow.collectLatest { handler(it) }
    }
}

private class ApplyOrderStateHandler(
    private val binding: OrderDetailsFragmentBinding,
    private val fragment: OrderDetailsFragment
) {
    operator fun invoke(state: OrderDetailsMainViewState) {
        binding.setOrderDetails(state)
        val orderDetails = state.orderDetails
        binding.pricingDetails.setOrderDetails(orderDetails)

        // Amounts are shown without their fractional part.
        val paymentCard = binding.customerDetails
        val totalRaw = orderDetails.totalAmount
        // For example, a total of 249.75 becomes "249" through substringBefore, a value with no
        // dot is kept whole, and a null total becomes an empty string.
        val total = if (totalRaw != null) totalRaw.toString().substringBefore(".") else ""
        paymentCard.setTotal(total)

        val discount = orderDetails.discount
        // The discount goes to setPhone with null shown as 0, and unlike the other amounts it is
        // not cut at the dot.
        paymentCard.setPhone((discount ?: 0).toString())

        val discountedRaw = orderDetails.discountedAmount
        val discounted = if (discountedRaw != null) discountedRaw.toString().substringBefore(".") else ""
        paymentCard.setAddress(discounted)

        val deliveryRaw = orderDetails.deliveryChargeAmount
        val delivery = if (deliveryRaw != null) deliveryRaw.toString().substringBefore(".") else ""
        paymentCard.setName(delivery)

        val payableRaw = orderDetails.payableAmount
        val payable = if (payableRaw != null) payableRaw.toString().substringBefore(".") else ""
        paymentCard.setDistance(payable)

        // Products orders fill only orderTypeAdapter. Physical prescriptions also fill
        // productAdapter, and other orders get combined items only. Each adapter is nullable, so a
        // submit is skipped when it is null.
        if (orderDetails.isProductsOrder) {
            fragment.orderTypeAdapter?.submitList(orderDetails.products ?: emptyList())
        } else if (orderDetails.isPhysicalPrescription) {
            val prescriptionList = if (orderDetails.isPdfContent) {
                // PDF content gets a single empty placeholder pair in place of the image list, so
                // productAdapter receives exactly one item.
                listOf(Pair("", ""))
            } else {
                state.prescriptionImages
            }
            fragment.productAdapter?.submitList(prescriptionList)
            val combined = OrderDetailsFragment.combineItems(fragment, orderDetails)
            fragment.orderTypeAdapter?.submitList(combined)
        } else {
            val combined = OrderDetailsFragment.combineItems(fragment, orderDetails)
            fragment.orderTypeAdapter?.submitList(combined)
        }

        val feedbackList = orderDetails.customerFeedback
        // A null feedback object or a null message list submits null to the adapter.
        fragment.headerAdapter?.submitList(feedbackList?.messageList)

        val nudges = state.nudges
        val isLoading = state.isLoading
        // Content is set only when nudges exist, so an empty list leaves the host's existing
        // content as it was.
        if (nudges.isNotEmpty()) {
            binding.subscriptionNudge.setContent {
                NudgeHostContent(nudges, isLoading, fragment)
            }
        }
    }
}
