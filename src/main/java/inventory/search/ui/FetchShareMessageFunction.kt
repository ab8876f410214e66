/*
 * Requests share-message data for an inventory item. It picks a message format key from the item's
 * discount and the current website flag, then passes the key and the item's deal view state to the
 * view model.
 */
package inventory.search.ui

import app.inventory.search.StoreInventorySearchViewModel
import injection.ShareMessageArgs
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.domain.viewstate.deals.toProductTypeViewState

class FetchShareMessageFunction(
    private val viewModel: StoreInventorySearchViewModel
) :
    (StoreInventoryItem) -> Unit {
    override fun invoke(p1: StoreInventoryItem) {
        // Reads the state's current value, so the key reflects the flag at the moment of the
        // click.
        val canShowWebsite = viewModel.viewState.value.canShowWebsite

        // A discount above zero selects an offer key and zero or less an MRP key, each with a
        // _no_ws variant when the website is hidden; e.g. discount 5.0 with the flag off gives
        // share_store_product_on_offer_no_ws.
        val msgFormat = if (p1.discount > 0.0)
            (if (canShowWebsite) "share_store_product_on_offer" else "share_store_product_on_offer_no_ws")
        else
            (if (canShowWebsite) "share_store_product_on_mrp" else "share_store_product_on_mrp_no_ws")

        val deal = p1.toProductTypeViewState()

        // The view model's scope cancels the fetch if the view model is cleared first.
        viewModel.fetchShareMessageData(msgFormat, ShareMessageArgs(deal = deal))
    }
}
