/*
 * Immutable UI state for editing a store website: progress flags, the typed website and domain,
 * suggested domains, service charges and a message. The derived properties combine these fields,
 * and statusColor turns them into a color resource.
 */
package app.website.ui

import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.feature_website.R
import ui.message.UiMessage
import app.validation.RegexPatterns

data class EditStoreWebsiteViewState(
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = false,
    val checkingAvailability: Boolean = false,
    val isAvailable: Boolean = false,
    val hasApiCallMade: Boolean = false,
    val website: String = "",
    val domain: String = "",
    val suggestedWebsites: List<SuggestedDomain> = listOf(),
    val serviceCharges: ServiceChargeResponse? = null,
    val isError: Boolean = false,
    val uiMessage: UiMessage? = null
) {

    val isBusy: Boolean
        get() = isRefreshing || checkingAvailability || isLoading
    /**
     * If several suggestions are marked selected, only the first one's domain is returned.
     */
    val selectedDomain: String?
        get() = suggestedWebsites.firstOrNull { it.isSelected }?.domain
    val hasSelectedSuggestion: Boolean
        get() = suggestedWebsites.any { it.isSelected }
    val isWebsiteUsable: Boolean
        get() = RegexPatterns.isValidWebsite(website) || hasSelectedSuggestion

    fun statusColor(): Int {
        // A status color shows only for a valid typed website with no suggestion picked and no
        // work running. For example, after a check returns unavailable the color is red; if no
        // check has run yet it is the primary color; otherwise it is grey.
        return if (isWebsiteUsable && !hasSelectedSuggestion && !isBusy) {
            if (hasApiCallMade && isAvailable) R.color.green_700_v2 else if (hasApiCallMade && !isAvailable) R.color.colorRed else R.color.color_primary
        } else R.color.grey_250
    }

    data class SuggestedDomain(val domain: String = "", val isSelected: Boolean = false)

    companion object {
        val defaults: EditStoreWebsiteViewState = EditStoreWebsiteViewState()
    }
}
