/*
 * Starts the purchase of the store website subscription, sending the given id as the V2 service
 * token, and routes each result state to a PurchaseResultCollector.
 */
package app.provider2

import com.alveza.mhcpanel.data.models.request.RequestPurchaseService

internal class PurchaseStoreWebsiteAction(
    private val viewModel: EditStoreWebsiteViewModel,
    private val storeWebsiteId: String
) {
    suspend operator fun invoke() {
        with(viewModel) {

            purchaseServiceSubscription
                .invoke(
                    params = RequestPurchaseService(
                        serviceTokenV2 = storeWebsiteId
                    )
                )
                .collect(
                    PurchaseResultCollector(viewModel)
                )
        }
    }
}
