/*
 * Immutable UI state for the coupons intro screen, holding the onboarding items to show. It
 * defaults to an empty list.
 */
package app.coupons.intro

import onboarding.OnBoardingItem

data class CouponsIntroUiState(
    val uiItems: List<OnBoardingItem> = emptyList()
) {
    companion object {
        /**
         * Equal to a default-constructed instance, so it compares equal to any state with no
         * items.
         */
        val EMPTY = CouponsIntroUiState()
    }
}
