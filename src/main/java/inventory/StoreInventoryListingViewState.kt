/*
 * Immutable UI state for the inventory listing screen. Every field has a default, so DEFAULT is
 * all false, with an empty count and no message.
 */
package inventory

import ui.message.UiMessage

data class StoreInventoryListingViewState(
    val isLoading: Boolean = false,
    val isGuest: Boolean = false,
    val isApproved: Boolean = false,
    val canShowWebsite:Boolean = false,
    val showSpotLight: Boolean = false,
    val inventoryCount: String = "",
    val canAnimateCta:Boolean = false,
    val uiMessage: UiMessage? = null
) {

    companion object {
        val DEFAULT = StoreInventoryListingViewState()
    }
}
