/*
 * Clears the message with this id from uploadTracker.
 */
package inventory.bulkupload

internal suspend fun StoreInventoryBulkUploadViewModel.onUiMessageShown(id: Long) {
    uploadTracker.clearMessage(id)
}
