/*
 * Clears the view model's queued UI message after the given delay in milliseconds.
 */
package app.inventory.listing

internal suspend fun StoreInventoryListingViewModel.onUiMessageShown(delayInMs: Long) {
    messageQueue.clearMessage(delayInMs)
}
