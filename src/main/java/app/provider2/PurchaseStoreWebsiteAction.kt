package app.provider2

import com.alveza.mhcpanel.data.models.request.RequestPurchaseService

internal class PurchaseStoreWebsiteAction(
    private val viewModel: EditStoreWebsiteViewModel,
    private val storeWebsiteId: String?
) {
    suspend operator fun invoke() {
        with(viewModel) {

            // Suspends until the purchase flow ends; PurchaseResultCollector handles each state.
            purchaseServiceSubscription
                .execute(
                    params = RequestPurchaseService(
                        agentServiceId = storeWebsiteId
                    )
                )
                .collect(
                    PurchaseResultCollector(viewModel)
                )
        }
    }
}
