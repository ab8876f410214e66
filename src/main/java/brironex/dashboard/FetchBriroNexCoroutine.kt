/*
 * Fetches ad posters and mirrors each reported status into the loading flag.
 */
package brironex.dashboard

import app.events.InvokeIdle
import app.events.watchStatus
import kotlinx.coroutines.flow.update

internal suspend fun fetchBriroNex(viewModel: BriroNexDashboardViewModel) {
    viewModel.fetchAdPosters(Unit).watchStatus {
        // The flag becomes true exactly when the status is InvokeIdle.
        viewModel.isAdPostersLoading.update { this is InvokeIdle }
    }
}
