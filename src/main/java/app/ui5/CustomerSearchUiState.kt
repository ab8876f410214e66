/*
 * Immutable state for the customer search screen. Empty is one shared instance that holds every
 * default, including an empty query and no message.
 */
package app.ui5

import ui.message.UiMessage

data class CustomerSearchUiState(
    val searchQuery: String = "",
    val loading: Boolean = false,
    val purpose: String = "",
    val websiteActive: Boolean = false,
    val domainConfigured: Boolean = false,
    val isApproved: Boolean = false,
    val uiMessage: UiMessage? = null
) {
    companion object {
        val Empty = CustomerSearchUiState()
    }
}
