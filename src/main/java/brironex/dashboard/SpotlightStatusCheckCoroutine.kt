package brironex.dashboard

import kotlinx.coroutines.delay

/**
 * Waits 500 ms, shows the spotlight, then stores that it is not to be shown again.
 */
internal suspend fun checkSpotlightStatus(viewModel: BriroNexDashboardViewModel) {
    delay(500L)
    viewModel.setSheetVisible(true)
    viewModel.agentPreferences.setShowAdPostersSuggestionSpotlight(false)
}
