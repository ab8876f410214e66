/*
 * Immutable snapshot of the poster dashboard screen: a loading flag, a first-time custom-poster
 * flag, screen nudges, ad poster listings and a spotlight flag.
 */
package brironex.dashboard

import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.domain.viewstate.adposters.BriroNexListingViewState

data class BriroNexDashboardUiState(
    val loading: Boolean = false,
    val firstTimeCustomPosters: Boolean = true,
    val screenNudges : List<ScreenSpecificNudge> = emptyList(),
    val adPosters : List<BriroNexListingViewState> = emptyList(),
    val showSpotLight : Boolean = false
) {
    companion object {
        val INITIAL_STATE = BriroNexDashboardUiState()
        /**
         * A typed null for places that take an optional state.
         */
        val NULL_STATE : BriroNexDashboardUiState? = null
    }
}
