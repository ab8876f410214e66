/*
 * Handles a share tap on an inventory item. It reads the current listing view state and picks an
 * action name from two things: whether the item is discounted and whether a website can be shown.
 * It then launches fetchShareMessageData in the view model's scope, passing the item converted to
 * a product view state. invoke returns at once, and the message fetch runs asynchronously.
 */
package inventory

import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.domain.viewstate.deals.toProductTypeViewState
import kotlin.jvm.internal.Lambda
import injection.ShareMessageArgs
import app.inventory.listing.fetchShareMessageData
import kotlinx.coroutines.launch
import app.inventory.listing.StoreInventoryListingViewModel

class ShareStoreProductAction(private val viewModel: StoreInventoryListingViewModel) : Lambda<Unit>(1),
    Function1<StoreInventoryItem, Unit> {

    override fun invoke(item: StoreInventoryItem) {
        val product = item
        val storeInventoryListingViewModel = viewModel
        val state = storeInventoryListingViewModel.viewState.value
        val canShowWebsite = state.canShowWebsite

        // Determine action name based on discount
        val action: String
        // For example, discount 10.0 with canShowWebsite false gives
        // share_store_product_on_offer_no_ws. A discount of 0.0 or below selects one of the mrp
        // names.
        if (product.discount > 0.0) {
            action = if (canShowWebsite) "share_store_product_on_offer" else "share_store_product_on_offer_no_ws"
        } else {
            action = if (canShowWebsite) "share_store_product_on_mrp" else "share_store_product_on_mrp_no_ws"
        }

        // Launch fetchShareMessageData coroutine
        storeInventoryListingViewModel.viewModelScope.launch {
            storeInventoryListingViewModel.fetchShareMessageData(
                action,
                ShareMessageArgs(deal = product.toProductTypeViewState())
            )
        }
    }
}
