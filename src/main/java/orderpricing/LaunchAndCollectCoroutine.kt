/*
 * Suspends while the owner's lifecycle lives and collects the view-state flow again each time the
 * lifecycle returns to the given state. Each emitted state is pushed into the fragment's two
 * adapters and into the binding's tab, pricing and customer sections.
 */
package orderpricing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.OrderPricingDetailsFragment
import app.oms.binding.OrderListingBinding
import kotlinx.coroutines.flow.Flow

// Collects the view state each time the lifecycle reaches minActiveState and binds it to the screen.
suspend fun launchAndCollect(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<OrderPricingDetailViewState>,
    fragment: OrderPricingDetailsFragment,
    binding: OrderListingBinding
) {
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collect { state ->
            if (state.orderDetails.isPdfContent) {
                // For PDF orders the image adapter gets a one-item list instead of the selected
                // images. Each adapter call is skipped while that adapter is null.
                fragment.imageAdapter?.submitList(listOf(Pair("", "")))
            } else {
                fragment.imageAdapter?.submitList(fragment.viewModel.selectedImages)
            }
            fragment.medicinesAdapter?.submitList(state.orderItems)


            binding.setTabState(state)
            binding.pricingDetails.setOrderDetails(state.orderDetails)


            // Amounts are shown without their decimal part.
            val offer = fragment.viewModel.requestOffer
            binding.customerDetails.apply {
                setTotal(offer.totalAmount.toString().substringBefore("."))
                setPhone(offer.discount.toString())
                setAddress((offer.totalAmount - offer.payableAmount).toString().substringBefore("."))
                setName(offer.deliveryFeeAmount.toString().substringBefore("."))
                setDistance((offer.payableAmount + offer.deliveryFeeAmount).toString().substringBefore("."))
            }
        }
    }
}
