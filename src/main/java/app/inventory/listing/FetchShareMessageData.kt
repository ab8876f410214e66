/*
 * Runs the share-message use case for a SKU and its arguments, passing each emitted state to
 * ShareMessageCollector.
 */
package app.inventory.listing

import injection.GetShareMessageUseCase
import injection.ShareMessageArgs

internal suspend fun StoreInventoryListingViewModel.fetchShareMessageData(sku: String, request: ShareMessageArgs) {
    getShareMessageUseCase(GetShareMessageUseCase.GetShareMessageParams(sku, request))
        .collect(ShareMessageCollector(this))
}
