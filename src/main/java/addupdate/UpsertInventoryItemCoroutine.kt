/*
 * Sends the upsert request and reports each result through the uploading flag and messages.
 */
package addupdate

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import com.alveza.mhcpanel.data.models.request.inventory.UpsertStoreInventoryItemRequest
import com.alveza.mhcpanel.feature_inventory.R

internal suspend fun StoreInventoryAddUpdateViewModel.upsertInventoryItemCoroutine(
    request: UpsertStoreInventoryItemRequest, itemId: Int
) {
    upsertStoreInventoryItemUseCase(request).collect { result ->
        setUploading(result is InvokeIdle)
        if (result is InvokeSuccess) {
            isInitialized = false
            // A positive itemId marks an edit, so 7 emits PRODUCT_UPDATED and 0 emits
            // PRODUCT_ADDED; isInitialized is cleared first.
            val msg = if (itemId > 0) "PRODUCT_UPDATED" else "PRODUCT_ADDED"
            messages.emit(msg)
        }

        // Errors go to draftHolder with the general server error string.
        if (result is InvokeError) {
            draftHolder.emitServerErrorMessage(result.throwable, R.string.general_server_error_occur)
        }
    }
}
