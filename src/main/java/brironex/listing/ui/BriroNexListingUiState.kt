/*
 * Holds everything the listing screen draws: the loading flag, the poster view state and the
 * nudges for this screen.
 */
package brironex.listing.ui

import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.domain.viewstate.adposters.BriroNexListingViewState

data class BriroNexListingUiState(
    val loading: Boolean = false,
    val adPosters: BriroNexListingViewState.BriroNexViewState =
        BriroNexListingViewState.BriroNexViewState(),
    val nudges: List<ScreenSpecificNudge> = emptyList(),
) {
    companion object {
        /**
         * Every field at its default; the view model copies this value to build each state and
         * also uses it as the initial state.
         */
        val EMPTY = BriroNexListingUiState()
    }
}
