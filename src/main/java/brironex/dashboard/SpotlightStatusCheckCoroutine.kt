package brironex.dashboard

import com.alveza.mhcpanel.app.helpers.delay

/**
 * Waits 500 ms, shows the sheet, then stores spotlight-shown as false.
 */
internal suspend fun checkSpotlightStatus(viewModel: BriroNexDashboardViewModel) {
    delay(500L)
    viewModel.setSheetVisible(true)
    viewModel.agentPreferences.setSpotlightShown(false)
}
