/*
 * Search screen state with the query, a website flag and an optional message; EMPTY holds all
 * defaults.
 */
package inventory.search.ui

import ui.message.UiMessage

data class StoreInventorySearchViewState(
    val searchQuery: String = "",
    val canShowWebsite: Boolean = false,
    val uiMessage: UiMessage? = null
) {
    companion object {
        val EMPTY = StoreInventorySearchViewState()
    }
}
