/*
 * Holds the list of onboarding items the blank screen shows.
 */
package inventory.blank.ui

import onboarding.OnBoardingItem

data class CustomersIntroUiState(
    val uiItems: List<OnBoardingItem> = emptyList()
) {
    companion object {
        /**
         * Empty has no items.
         */
        val Empty = CustomersIntroUiState()
    }
}
