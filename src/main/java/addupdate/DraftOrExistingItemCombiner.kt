/*
 * Chooses the item to load into the form, preferring a draft, and stores it in loadedItem unless
 * an upload is running.
 */
package addupdate

import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem

suspend fun combineDraftOrExistingItem(
    viewModel: StoreInventoryAddUpdateViewModel,
    draftItem: StoreInventoryItem?,
    existingItem: StoreInventoryItem?,
    isUploading: Boolean
) {
    // Any draft resets isInitialized, even when the upload check below stops it from being stored.
    if (draftItem != null) {
        viewModel.isInitialized = false
    }
    // A draft takes precedence over the existing item
    val item = draftItem ?: existingItem ?: return
    if (isUploading) return
    // Retries compareAndSet until it succeeds, so the item replaces whatever value is current.
    while (true) {
        val current = viewModel.loadedItem.value
        if (viewModel.loadedItem.compareAndSet(current, item)) {
            return
        }
    }
}
